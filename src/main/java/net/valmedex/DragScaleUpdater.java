package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the drag animation's float value to the reveal view's X and Y scale.
 */
class DragScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final DragTouchListener owner;

    DragScaleUpdater(DragTouchListener dragTouchListener) {
        this.owner = dragTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getRevealView(owner.activity).setScaleX(scale);
        MainActivity.getRevealView(owner.activity).setScaleY(scale);
    }
}
