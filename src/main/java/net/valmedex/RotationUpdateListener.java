package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

/**
 * Rotates the icon on every frame and spawns one particle each time.
 */
public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity splash;

    public RotationUpdateListener( ShortcutCleanActivity splash ) {
        this.splash = splash;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        // 旋转ICON
        final float angle = ( float ) animation.getAnimatedValue();
        ShortcutCleanActivity.getIconView(splash).setRotation( angle );
        // Called once per frame, so the number of particles grows with the frame rate.
        ShortcutCleanActivity.spawnParticleOf(splash);
    }


}
