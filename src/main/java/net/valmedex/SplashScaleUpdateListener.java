/*
 * Scales the icon layout to the animator's current value on each frame. The value is cast to
 * float, so the animator must yield Float values.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

public class SplashScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity splash;

    public SplashScaleUpdateListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }


    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        float scale = ( float ) animation.getAnimatedValue();
        // X and Y get the same value, so the icon keeps its proportions.
        ShortcutCleanActivity.getIconLayout(splash).setScaleX( scale );
        ShortcutCleanActivity.getIconLayout(splash).setScaleY( scale );
    }


}
