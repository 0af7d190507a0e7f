/*
 * Callback whose one abstract method signals that something is ready.
 */
package net.valmedex;

public abstract class ReadyCallback {
    public abstract void onReady();
}
