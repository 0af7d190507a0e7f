/*
 * Callback whose one abstract method signals that something has finished.
 */
package net.valmedex;

public abstract class DoneCallback {
    public abstract void onDone();
}
