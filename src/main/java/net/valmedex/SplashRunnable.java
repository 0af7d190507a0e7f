package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

/**
 * Starts the activity's fade-out when run.
 */
public class SplashRunnable implements Runnable {

    final ShortcutCleanActivity splash;

    public SplashRunnable( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void run() {
        ShortcutCleanActivity.fadeOutOf(splash);
    }

}
