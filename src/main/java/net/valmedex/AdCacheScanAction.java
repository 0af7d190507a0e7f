/*
 * Command that, when performed, starts the ad-cache scan on the JunkScanner passed to perform.
 */
package net.valmedex;

class AdCacheScanAction implements Action {

    final JunkScanner scanner;

    AdCacheScanAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanAdCache();
    }
}
