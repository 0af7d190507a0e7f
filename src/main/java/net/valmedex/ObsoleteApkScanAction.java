/*
 * Command that, when performed, starts the obsolete-APK scan on the JunkScanner passed to perform.
 */
package net.valmedex;

class ObsoleteApkScanAction implements Action {

    final JunkScanner scanner;

    ObsoleteApkScanAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanObsoleteApks();
    }
}
