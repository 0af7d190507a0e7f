/*
 * Moves ScanActivity's spark icon horizontally on each frame of a ValueAnimator, using the
 * animated value as the new X position; the animator must produce Float values or the cast fails.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import ui.scan.ScanActivity;

public class ScanXAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    final ScanActivity activity;

    public ScanXAnimatorListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        ScanActivity.getSparkIcon(activity).setX(((Float)animation.getAnimatedValue()).floatValue());
    }
}
