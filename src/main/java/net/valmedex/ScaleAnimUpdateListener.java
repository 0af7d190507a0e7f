/*
 * Scales the particle layout to the animator's current value on each frame. The value is cast to
 * float, so the animator must yield Float values.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

public class ScaleAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity splash;

    public ScaleAnimUpdateListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        float scale = ( float ) animation.getAnimatedValue();
        // X and Y get the same value, so the layout keeps its proportions.
        ShortcutCleanActivity.getParticleLayout(splash).setScaleX( scale );
        ShortcutCleanActivity.getParticleLayout(splash).setScaleY( scale );
    }

}
