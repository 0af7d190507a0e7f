package net.valmedex;

/**
 * Uses the scanner passed to perform, not the stored one.
 */
class OpenAction implements Action {

    final JunkScanner scanner;

    OpenAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanAppCache();
    }
}
