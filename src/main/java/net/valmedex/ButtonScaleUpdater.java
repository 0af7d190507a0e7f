package net.valmedex;

import android.animation.ValueAnimator;

import ui.main.MainActivity;

/**
 * Applies the button animation's float value to the reveal view's X and Y scale.
 */
class ButtonScaleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ButtonTouchListener owner;

    ButtonScaleUpdater(ButtonTouchListener buttonTouchListener) {
        this.owner = buttonTouchListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scale = (float) valueAnimator.getAnimatedValue();
        MainActivity.getRevealView(owner.activity).setScaleX(scale);
        MainActivity.getRevealView(owner.activity).setScaleY(scale);
    }
}
