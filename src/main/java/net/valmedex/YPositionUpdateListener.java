/*
 * Moves the particle layout to the animator's integer value as its Y position on each frame. The
 * animator must yield Integer values, such as those from ValueAnimator.ofInt.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

public class YPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    final ShortcutCleanActivity splash;

    public YPositionUpdateListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        int y = ( int ) animation.getAnimatedValue();
        ShortcutCleanActivity.getParticleLayout(splash).setY( y );
    }


}
