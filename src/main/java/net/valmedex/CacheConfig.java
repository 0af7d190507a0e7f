package net.valmedex;

public class CacheConfig {
    private double minAgeDays = 0;
    private int threshold = 0;
    private int bufferSize;
    final CleanConfig owner;

    public CacheConfig(CleanConfig config) {
        owner = config;
    }

    /**
     * Returns 18 when the field is unset (zero).
     */
    public int getMinAgeDays() {
        return threshold == 0 ? 18 : threshold;
    }

    /**
     * A zero field falls back to six days in seconds: 6 * 24 * 3600 = 518400.
     */
    public double getThreshold() {
        return minAgeDays == 0 ? 6 * 24 * 3600 : minAgeDays;
    }

    /**
     * Zero falls back to 512.
     */
    public int getBufferSize() {
        return bufferSize == 0 ? 1024 / 2 : bufferSize;
    }

}
