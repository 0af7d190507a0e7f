/*
 * Callback with no arguments; TaskListRunner calls it for each listener registered with a cache.
 */
package net.valmedex;

public interface ClearListener {
    void onClear();
}
