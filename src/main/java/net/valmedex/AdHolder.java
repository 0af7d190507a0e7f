/*
 * Gives access to the ad callback tied to a holder, typed to that holder's DataResult subtype.
 */
package net.valmedex;

public interface AdHolder<T extends DataResult> {
    AdCallback<T> getListener();
}
