package net.valmedex;

/**
 * Uses the scanner passed to perform, not the stored one.
 */
class CloseAction implements Action {

    final JunkScanner scanner;

    CloseAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanResidualJunk();
    }
}
