/*
 * Command that, when performed, starts the residual-junk scan on the JunkScanner passed to
 * perform.
 */
package net.valmedex;

class ScanResidualJunkAction implements Action {

    final JunkScanner scanner;

    ScanResidualJunkAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanResidualJunk();
    }
}
