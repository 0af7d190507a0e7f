package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the right card's animation value to the reveal view's X and Y scale.
 */
class ScanCardScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ScanCardTouchListener owner;

    ScanCardScaleUpdater(ScanCardTouchListener scanCardTouchListener) {
        this.owner = scanCardTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Values run from 1 to 1000 as set by ScanCardTouchListener; the same factor on both axes
        // keeps the view's shape.
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getRevealView(owner.activity).setScaleX(scale);
        MainActivity.getRevealView(owner.activity).setScaleY(scale);
    }
}
