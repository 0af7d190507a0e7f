/*
 * Runnable that calls onClear on each non-null listener in the owner cache's clearListeners, in
 * iteration order.
 */
package net.valmedex;

class TaskListRunner implements Runnable {
    final Cache owner;
    TaskListRunner(Cache owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (ClearListener listener : owner.clearListeners) {
            if (listener != null) {
                listener.onClear();
            }
        }
    }
}
