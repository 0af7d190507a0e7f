package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the drag animation's float value to the divider's X and Y scale.
 */
class DragScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final DragTouchListener owner;

    DragScaleUpdater(DragTouchListener dragTouchListener) {
        this.owner = dragTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getDivider(owner.activity).setScaleX(scale);
        MainActivity.getDivider(owner.activity).setScaleY(scale);
    }
}
