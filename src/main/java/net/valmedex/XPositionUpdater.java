/*
 * Animator listener that moves the main screen's popup layout horizontally to each animated value;
 * the animator must produce Float values or the cast fails.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

public class XPositionUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public XPositionUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainActivity.getPopupLayout(activity).setX((float) valueAnimator.getAnimatedValue());
    }
}
