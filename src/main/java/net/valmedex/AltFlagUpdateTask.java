/*
 * Runnable that calls Cache.updateFlag on the owner callback's cache with Constants.ALT_FLAG and
 * false.
 */
package net.valmedex;

class AltFlagUpdateTask implements Runnable {
    final CacheCallback owner;
    AltFlagUpdateTask(CacheCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cache.updateFlag(owner.cache, Constants.ALT_FLAG, false);
    }
}
