package net.valmedex;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.evnolor.popup.FloatingSelectorView;

/** Grows the app picker's panel in (0 to 1), fading the backdrop in with it. */
public class ShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FloatingSelectorView view;

    public ShowUpdateListener(FloatingSelectorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        LinearLayout panel = FloatingSelectorView.getPanelLayout(view);
        panel.setScaleX(value);
        panel.setScaleY(value);
        // Scale may go past 1 or below 0, but alpha is clamped to the 0 to 1 range that setAlpha
        // expects.
        FloatingSelectorView.getCloseButton(view).setAlpha(Math.max(0f, Math.min(1f, value)));
    }
}
