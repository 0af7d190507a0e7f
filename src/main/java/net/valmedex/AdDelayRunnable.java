/*
 * Delayed task posted by AdAnimEndListener that shifts the activity's icon up, reaching the
 * activity through the listener it was built with.
 */
package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

class AdDelayRunnable implements Runnable {

    final AdAnimEndListener listener;

    AdDelayRunnable( AdAnimEndListener task ) {
        this.listener = task;
    }

    @Override
    public void run() {
        ShortcutCleanActivity.shiftIconUpOf(listener.activity);
    }

}
