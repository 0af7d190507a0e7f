package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the left card's animation value to the reveal view's X and Y scale.
 */
class CleanCardScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final CleanCardTouchListener owner;

    CleanCardScaleUpdater(CleanCardTouchListener cleanCardTouchListener) {
        this.owner = cleanCardTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast holds only because the animator is built with ofFloat. An int animator would
        // throw here.
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getRevealView(owner.activity).setScaleX(scale);
        // X and Y get the same value, so the view scales evenly.
        MainActivity.getRevealView(owner.activity).setScaleY(scale);
    }
}
