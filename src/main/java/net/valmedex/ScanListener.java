package net.valmedex;

/**
 * Scan progress callbacks: each item found, each visited path, then finish.
 */
public interface ScanListener {
    void onTick();

    void onFinished();

    void onPathScanned(String str);
}
