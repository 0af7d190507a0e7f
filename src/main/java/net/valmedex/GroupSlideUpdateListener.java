/*
 * Per-frame listener that moves a group row horizontally to the animator's current value; the
 * Integer cast matches the ofInt animator built in animateSlide.
 */
package net.valmedex;

import android.animation.ValueAnimator;

class GroupSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final GroupViewHolder holder;
    final JunkExpandableAdapter adapter;

    GroupSlideUpdateListener(final JunkExpandableAdapter adapter, final GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.holder.row.setX((Integer) valueAnimator.getAnimatedValue());
    }
}
