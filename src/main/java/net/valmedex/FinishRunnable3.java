package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

/**
 * Finishes the shortcut clean activity when run, for example from a posted delay.
 */
public class FinishRunnable3 implements Runnable {

    final ShortcutCleanActivity splash;

    public FinishRunnable3( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.finish();
    }

}
