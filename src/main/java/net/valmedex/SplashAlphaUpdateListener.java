/*
 * Sets the result layout's alpha to the animator's current value on each frame. View alpha runs
 * from 0, transparent, to 1, opaque, and the cast needs Float values.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

public class SplashAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity splash;

    public SplashAlphaUpdateListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        float alpha = ( float ) animation.getAnimatedValue();
        ShortcutCleanActivity.getResultLayout(splash).setAlpha( alpha );
    }

}
