package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the right card's animation value to the divider's X and Y scale.
 */
class ScanCardScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ScanCardTouchListener owner;

    ScanCardScaleUpdater(ScanCardTouchListener scanCardTouchListener) {
        this.owner = scanCardTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getDivider(owner.activity).setScaleX(scale);
        MainActivity.getDivider(owner.activity).setScaleY(scale);
    }
}
