/*
 * Single-method callback that receives a value of type T.
 */
package net.valmedex;

public interface ValueListener<T> {
    void onValue(T value);
}
