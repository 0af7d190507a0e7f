/*
 * Runnable that writes a value into the owner cache's value field, then has the cache dispatch it.
 */
package net.valmedex;

class ValueAssignTask implements Runnable {
    final Cache owner;
    final Object value;
    ValueAssignTask(Cache owner,
                    Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.value = value;
        owner.dispatchValue();
    }
}
