/*
 * Collects the settings for a Cache and passes every one of them to its constructor in build().
 * The constructor fixes the context, type, name, key, group, level and suffix. Chained setters,
 * each returning this builder, fill in the rest. Anything left unset keeps its default: no
 * preferences, event sink, namespace or version, the default key prefix, debug off, caching on, a
 * retry delay of 1000 and an expiration of one hour in milliseconds.
 */
package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

public class CacheBuilder<T> {
    private final String group;
    private final String key;
    private final String suffix;
    private String version;
    private final int level;
    private final String name;
    private final Class<T> type;
    private final Context context;
    private SharedPreferences preferences;
    private EventSink eventSink;
    private String namespace;
    private String keyPrefix = Constants.DEFAULT_KEY_PREFIX;
    private boolean debug = false;
    private boolean cacheEnabled = true;
    private long retryDelay = 1000;
    private long expiration = DateUtils.HOUR_IN_MILLIS;

    public CacheBuilder(Context context, Class<T> type, String name, String key, String group, int level, String suffix) {
        this.context = context;
        this.type = type;
        this.name = name;
        this.key = key;
        this.group = group;
        this.level = level;
        this.suffix = suffix;
    }

    public CacheBuilder<T> setExpiration(long expiration) {
        this.expiration = expiration;
        return this;
    }

    public CacheBuilder<T> setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public CacheBuilder<T> setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public Cache<T> build() {
        // Each call builds a new Cache from the fields as they are now, so the builder can be
        // changed and reused; version goes between group and level in the argument order.
        return new Cache<>(this.context, this.type, this.name, this.key, this.group, this.version, this.level,
                this.suffix, this.preferences, this.eventSink, this.namespace,
                this.keyPrefix, this.debug, this.cacheEnabled, this.retryDelay,
                this.expiration);
    }

    public CacheBuilder<T> setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public CacheBuilder<T> setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        return this;
    }

    public CacheBuilder<T> setVersion(String version) {
        this.version = version;
        return this;
    }

    public CacheBuilder<T> setEventSink(EventSink eventSink) {
        this.eventSink = eventSink;
        return this;
    }

    public CacheBuilder<T> setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
