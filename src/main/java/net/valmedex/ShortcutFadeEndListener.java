/*
 * Links two steps of the shortcut-clean animation: when the watched animation ends, the activity
 * starts its fade-in. The start callback keeps the default.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutFadeEndListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity splash;

    public ShortcutFadeEndListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        ShortcutCleanActivity.startFadeIn(splash);
    }

}
