/*
 * Runnable that calls Cache.updateFlag on the owner callback's cache with Constants.FLAG and
 * false.
 */
package net.valmedex;

class FlagUpdateTask implements Runnable {
    final CacheCallback owner;
    FlagUpdateTask(CacheCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cache.updateFlag(owner.cache, Constants.FLAG, false);
    }
}
