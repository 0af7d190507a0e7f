package net.valmedex;

/**
 * Work done for one Cache; the flag-update tasks clear that cache's flags when it is over.
 */
class CacheCallback {
    final Cache<?> cache;

    /**
     * The callback is bound to one cache. The field is final and never reassigned.
     */
    CacheCallback(Cache<?> cache) {
        this.cache = cache;
    }
}
