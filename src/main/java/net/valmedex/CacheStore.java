package net.valmedex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared scan results in concurrent collections readable while a scan is still filling them.
 */
public interface CacheStore {
    CopyOnWriteArrayList<String> getTempPaths();

    ConcurrentHashMap<String, AppCacheItem> getCacheItems();

    void clear();

    ConcurrentHashMap<String, String> getEmptyFolderPaths();

    ConcurrentHashMap<String, ResidualJunk> getLogPaths();

    void reset();
}
