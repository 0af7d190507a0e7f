/*
 * Runnable that can sleep first and then performs an Action on a JunkScanner held only weakly, so
 * a queued task does not keep the scanner alive.
 */
package net.valmedex;

import java.lang.ref.WeakReference;

class DelayedAction implements Runnable {

    WeakReference<JunkScanner> scannerRef;
    Action action;
    long delayMillis = 0;


    public DelayedAction(JunkScanner scanner, Action action) {
        this.scannerRef = new WeakReference<JunkScanner>(scanner);
        this.action = action;
    }

    @Override
    public void run() {
        // delayMillis stays 0 unless it is set, so there is no sleep; an interrupt is printed and
        // the action still runs.
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (scannerRef.get() == null) {
            return;
        }
        action.perform(scannerRef.get());
    }
}
