/*
 * Command that, when performed, starts the memory-junk scan on the JunkScanner passed to perform.
 */
package net.valmedex;

class MemoryJunkScanAction implements Action {

    final JunkScanner scanner;

    MemoryJunkScanAction(final JunkScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void perform(JunkScanner target) {
        target.scanMemoryJunk();
    }
}
