/*
 * Callback with one abstract execute method that takes and returns nothing.
 */
package net.valmedex;

public abstract class SimpleCallback {
    public abstract void execute();
}
