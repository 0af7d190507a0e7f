/*
 * Runnable that calls Cache.updateFlag on the owner callback's cache with Constants.MEDIA_FLAG and
 * false.
 */
package net.valmedex;

class MediaFlagUpdateTask implements Runnable {

    final CacheCallback owner;
    MediaFlagUpdateTask(CacheCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Cache.updateFlag(owner.cache, Constants.MEDIA_FLAG, false);
    }
}
