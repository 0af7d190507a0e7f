/*
 * Runnable that calls Cache.updateFlag on the owner callback's cache with Constants.SYNC_FLAG and
 * false.
 */
package net.valmedex;

class SyncFlagUpdateTask implements Runnable {
    final CacheCallback owner;
    SyncFlagUpdateTask(CacheCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cache.updateFlag(owner.cache, Constants.SYNC_FLAG, false);
    }
}
