package net.valmedex;

import android.animation.ValueAnimator;

import com.ad.PermissionGuideActivity;

/** Moves the guide's dialog sideways: the shake on Back. */
public class SlideAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PermissionGuideActivity activity;

    public SlideAnimatorListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sets an absolute x, not an offset, so the animated values must include the dialog's rest
        // position.
        PermissionGuideActivity.getRootLayout(activity).setX((Float) animation.getAnimatedValue());
    }
}
