/*
 * Animator listener that moves the main screen's popup layout vertically to each animated value;
 * the animator must produce Float values or the cast fails.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

public class YPositionUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public YPositionUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainActivity.getPopupLayout(activity).setY((float) valueAnimator.getAnimatedValue());
    }
}
