/*
 * Moves ScanActivity's spark icon vertically on each frame of a ValueAnimator, using the animated
 * value as the new Y position; the animator must produce Float values or the cast fails.
 */
package net.valmedex;

import android.animation.ValueAnimator;

import ui.scan.ScanActivity;

public class ScanYAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    final ScanActivity activity;

    public ScanYAnimatorListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        ScanActivity.getSparkIcon(activity).setY(((Float)animation.getAnimatedValue()).floatValue());
    }
}
