package net.valmedex;

/**
 * Scan progress callbacks: start, each visited path, then finish.
 */
public interface ScanListener {
    void onScanStart();

    void onScanFinish();

    void onScanPath(String str);
}
