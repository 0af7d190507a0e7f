package net.valmedex;

/**
 * Told by KeepAliveMonitor when the memory-trim level reaches its threshold.
 */
public interface ThresholdCallback {
    /**
     * It receives the trim level that reached the threshold.
     */
    void onLevelChanged(int level);
}
