package net.valmedex;

import java.util.concurrent.TimeUnit;

public class CleanConfig {
    private PathRules paths;
    private CacheConfig storage;
    private long timout;

    public PathRules getRules() {
        return paths;
    }

    public CacheConfig getRecordStore() {
        if (null == storage) {
            storage = new CacheConfig(this);
        }
        return storage;
    }

    public long getTimeout() {
        // An unset or zero timeout means 10 minutes, or 600000 ms.
        return timout == 0 ? TimeUnit.MINUTES.toMillis(10) : timout;
    }
}
