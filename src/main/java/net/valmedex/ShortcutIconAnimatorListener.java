/*
 * Listener for the icon animation. It makes the icon layout visible as the animation starts, so
 * the layout shows from the first frame, and it begins the panel fade-in when the animation ends.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutIconAnimatorListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity splash;

    public ShortcutIconAnimatorListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        ShortcutCleanActivity.fadeInPanelOf(splash);
    }

    @Override
    public void onAnimationStart( Animator animation ) {
        super.onAnimationStart( animation );
        ShortcutCleanActivity.getIconLayout(splash).setVisibility( View.VISIBLE );
    }
}
