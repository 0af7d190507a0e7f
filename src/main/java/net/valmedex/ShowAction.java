package net.valmedex;

/**
 * Uses the scanner passed to perform, not the stored one.
 */
class ShowAction implements Action {

    final JunkScanner scanner;

    ShowAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanAdCache();
    }
}
