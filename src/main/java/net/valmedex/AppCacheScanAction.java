/*
 * Command that, when performed, starts the app-cache scan on the JunkScanner passed to perform.
 */
package net.valmedex;

class AppCacheScanAction implements Action {

    final JunkScanner scanner;

    AppCacheScanAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanAppCache();
    }
}
