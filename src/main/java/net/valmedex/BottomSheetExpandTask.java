/*
 * Drives a BottomSheetBehavior's settle animation frame by frame: run re-posts itself while the
 * drag helper is still settling, then commits the stored state.
 */
package net.valmedex;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class BottomSheetExpandTask implements Runnable {
  final BottomSheetBehavior behavior;
  private final View view;
  private final int state;

  public BottomSheetExpandTask(BottomSheetBehavior behavior, View view, int state) {
    this.behavior = behavior;
    this.view = view;
    this.state = state;
  }

  @Override public void run() {
    if (behavior.mViewDragHelper != null &&
        behavior.mViewDragHelper.continueSettling(true)) {
      // run it again
      view.postOnAnimation(this);
    } else {
      // Reached at once when there is no drag helper, so the state is set without animation.
      behavior.setStateInternal(state);
    }
  }
}
