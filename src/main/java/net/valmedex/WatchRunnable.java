/*
 * Runnable that starts the scanner's fileObserver watching when it runs.
 */
package net.valmedex;

class WatchRunnable implements Runnable {

    final JunkScanner scanner;

    WatchRunnable(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        this.scanner.fileObserver.startWatching();
    }
}
