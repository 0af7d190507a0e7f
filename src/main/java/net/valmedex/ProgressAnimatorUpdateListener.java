/*
 * Ties the full screen ad page's progress view to the animated value: scale is half the value, the
 * vertical offset is 0.8 times it, and progress is the value itself.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import app.gift.FullScreenAdActivity;

public class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FullScreenAdActivity target;

    public ProgressAnimatorUpdateListener(FullScreenAdActivity target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator, so a value of 1.0 gives scale 0.5, offset 0.8 and
        // progress 1.0.
        float value = (Float)animation.getAnimatedValue();
        FullScreenAdActivity.getProgressView(target).setScale(0.5F * value);
        FullScreenAdActivity.getProgressView(target).setOffset(0f, 0.8F * value);
        FullScreenAdActivity.getProgressView(target).setProgress(value);
    }
}
