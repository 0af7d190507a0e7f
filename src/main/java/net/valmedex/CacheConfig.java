/*
 * Holds cache-scan settings for a CleanConfig, where a zero field means unset and the getter
 * returns a default instead.
 */
package net.valmedex;

public class CacheConfig {
    private double threshold = 0;
    private int minAgeDays = 0;
    private int bufferSize;
    final CleanConfig owner;

    public CacheConfig(CleanConfig config) {
        owner = config;
    }

    public int getMinAgeDays() {
        return minAgeDays == 0 ? 18 : minAgeDays;
    }

    public double getThreshold() {
        // The default 6 * 24 * 3600 evaluates to 518400.
        return threshold == 0 ? 6 * 24 * 3600 : threshold;
    }

    public int getBufferSize() {
        return bufferSize == 0 ? 1024 / 2 : bufferSize;
    }

}
