/*
 * Callback whose one abstract method receives a boolean result.
 */
package net.valmedex;

public abstract class BooleanCallback {
    public abstract void onResult(boolean result);
}
