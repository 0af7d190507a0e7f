/*
 * Source of the shared scan data: concurrent collections of APK entries, app caches, ad caches and
 * residual-junk rules keyed by string, alongside ensureLoaded and clearAll operations.
 */
package net.valmedex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public interface CacheStore {
    CopyOnWriteArrayList<String> getApkList();

    ConcurrentHashMap<String, AppCacheItem> getAppCaches();

    void clearAll();

    ConcurrentHashMap<String, String> getAdCaches();

    ConcurrentHashMap<String, ResidualJunk> getJunkRules();

    void ensureLoaded();
}
