package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.shortcut.ShortcutCleanActivity;

/**
 * When the animation ends, shows the capture ad screen.
 */
public class AnimEndCallbackListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity splash;

    public AnimEndCallbackListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        ShortcutCleanActivity.showCaptureAdOf(splash);
    }


}
