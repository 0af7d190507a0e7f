/*
 * Holds clean settings: the path rules, a record store created lazily from this config on first
 * access, and a timeout that falls back to ten minutes when it is zero.
 */
package net.valmedex;

import java.util.concurrent.TimeUnit;

public class CleanConfig {
    private PathRules rules;
    private CacheConfig recordStore;
    private long timeout;

    public PathRules getRules() {
        return rules;
    }

    public CacheConfig getRecordStore() {
        if (null == recordStore) {
            recordStore = new CacheConfig(this);
        }
        return recordStore;
    }

    public long getTimeout() {
        return timeout == 0 ? TimeUnit.MINUTES.toMillis(10) : timeout;
    }
}
