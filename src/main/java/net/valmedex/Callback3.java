/*
 * Generic no-argument callback; implementers put their reaction in onCallback.
 */
package net.valmedex;

public interface Callback3 {
    void onCallback();
}
