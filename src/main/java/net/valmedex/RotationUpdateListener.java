/*
 * Runs on each animation frame: it turns the icon to the animator's current value and asks the
 * activity for another particle, so one particle is spawned per frame while the rotation runs.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.shortcut.ShortcutCleanActivity;

public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShortcutCleanActivity activity;

    public RotationUpdateListener( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animation ) {
        // 旋转ICON
        final float angle = ( float ) animation.getAnimatedValue();
        ShortcutCleanActivity.getIconView(activity).setRotation( angle );
        ShortcutCleanActivity.spawnParticleOf(activity);
    }


}
