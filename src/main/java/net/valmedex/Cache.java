package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A typed cache's settings as CacheBuilder hands them over: where entries live (preferences,
 * namespace, key prefix), how they are named, and how long they stay valid.
 */
public class Cache<T> {
    final Context context;
    final Class<T> type;
    final String name;
    final String key;
    final String group;
    final String version;
    final int level;
    final String suffix;
    final SharedPreferences preferences;
    final EventSink eventSink;
    final String namespace;
    final String keyPrefix;
    final boolean debug;
    final boolean cacheEnabled;
    final long retryDelay;
    final long expiration;

    public Cache(Context context, Class<T> type, String name, String key, String group, String version, int level,
                 String suffix, SharedPreferences preferences, EventSink eventSink, String namespace,
                 String keyPrefix, boolean debug, boolean cacheEnabled, long retryDelay, long expiration) {
        this.context = context;
        this.type = type;
        this.name = name;
        this.key = key;
        this.group = group;
        this.version = version;
        this.level = level;
        this.suffix = suffix;
        this.preferences = preferences;
        this.eventSink = eventSink;
        this.namespace = namespace;
        this.keyPrefix = keyPrefix;
        this.debug = debug;
        this.cacheEnabled = cacheEnabled;
        this.retryDelay = retryDelay;
        this.expiration = expiration;
    }
}
