package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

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
    /** The cached value, and those told when the cache is cleared (TaskListRunner). */
    T value;
    /**
     * Volatile so that a new array is seen across threads. It starts empty, never null.
     */
    volatile ClearListener[] clearListeners = {};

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

    /** Hands the value on: into the preferences under the key prefix and key, and to the event sink. */
    void dispatchValue() {
        if (preferences != null) {
            // String.valueOf stores a null value as the text "null".
            preferences.edit().putString(keyPrefix + key, String.valueOf(value)).apply();
        }
        if (eventSink != null) {
            // singletonMap accepts a null value, so the sink gets the key even when nothing is
            // cached.
            eventSink.send(name, Collections.<String, Object>singletonMap(key, value));
        }
    }

    /** Sets one of the cache's flags (Constants.FLAG, ALT_FLAG, ...) in its preferences. */
    static void updateFlag(Cache<?> cache, String flag, boolean on) {
        // With no preferences the flag is dropped and stored nowhere else.
        if (cache.preferences != null) {
            // apply() writes to disk in the background. A read right after sees the new value in
            // memory.
            cache.preferences.edit().putBoolean(cache.keyPrefix + flag, on).apply();
        }
    }
}
