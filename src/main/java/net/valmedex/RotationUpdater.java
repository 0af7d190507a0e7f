package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Rotates the score icon; the animator must yield Integer values or the cast fails.
 */
public class RotationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public RotationUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainActivity.getScoreIcon(activity).setRotation((int) valueAnimator.getAnimatedValue());
    }
}
