/*
 * Animator listener that applies each value to the popup layout's X and Y scale together; the
 * animator must yield Float values or the cast fails.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

public class ScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public ScaleUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float x = (float) valueAnimator.getAnimatedValue();
        MainActivity.getPopupLayout(activity).setScaleX(x);
        MainActivity.getPopupLayout(activity).setScaleY(x);
    }
}
