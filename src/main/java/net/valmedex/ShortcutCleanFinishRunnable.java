/*
 * Task that finishes the shortcut-clean activity when run, so closing can be posted or delayed.
 */
package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutCleanFinishRunnable implements Runnable {

    final ShortcutCleanActivity splash;

    public ShortcutCleanFinishRunnable( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.finish();
    }

}
