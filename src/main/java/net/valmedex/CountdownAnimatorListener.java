/*
 * Drives a countdown display from a ValueAnimator. Each frame's integer value is read as a percent
 * of durationMillis. That value sets the circular progress bar and is converted into whole seconds
 * for the label through a format string.
 */
package net.valmedex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;

final class CountdownAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final CircleProgressBar progressBar;
  final TextView label;
  final Context context;
  final long durationMillis;

  CountdownAnimatorListener(final CircleProgressBar progressBar, final TextView label, final Context context, final long durationMillis) {
    this.progressBar = progressBar;
    this.label = label;
    this.context = context;
    this.durationMillis = durationMillis;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    // The animator must produce Integer values, because this cast fails on a float animator.
    final int timeout = (int) valueAnimator.getAnimatedValue();
    progressBar.setProgress(timeout);
    // Seconds are rounded up. For example, with durationMillis 5000 and a value of 37, 5000*37/100
    // is 1850 ms; adding 999 gives 2849, and dividing by 1000 gives 2.
    label.setText(
        String.format(
            context.getString(TextKeys.COUNTDOWN_FORMAT),
            (durationMillis * timeout / 100L + 999L) / 1000L));
  }
}
