/*
 * Runnable wrapper that starts a JunkScanner scan over the given junk types through the static
 * startScan.
 */
package net.valmedex;

class ScanRunnable implements Runnable {

    final JunkType[] types;
    final JunkScanner scanner;

    ScanRunnable(final JunkScanner scanner, final JunkType[] types) {
        this.scanner = scanner;
        this.types = types;
    }

    @Override
    public void run() {
        JunkScanner.startScan(this.scanner, this.types);
    }
}
