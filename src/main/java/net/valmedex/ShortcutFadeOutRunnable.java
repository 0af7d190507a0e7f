/*
 * Task that starts the activity's fade-out when run, so the fade can be posted with a delay.
 */
package net.valmedex;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutFadeOutRunnable implements Runnable {

    final ShortcutCleanActivity splash;

    public ShortcutFadeOutRunnable( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void run() {
        ShortcutCleanActivity.fadeOutOf(splash);
    }

}
