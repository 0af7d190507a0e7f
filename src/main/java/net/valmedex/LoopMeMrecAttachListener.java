/*
 * Shows the LoopMe rectangle ad each time its view is attached to a window, so it is not shown
 * before it is in a window; detaching does nothing.
 */
package net.valmedex;

import android.view.View;

import com.loopme.LoopMeBanner;

class LoopMeMrecAttachListener implements View.OnAttachStateChangeListener {
  final LoopMeMrecAdapter adapter;
  final LoopMeBanner banner;

  LoopMeMrecAttachListener(LoopMeMrecAdapter adapter, LoopMeBanner banner) {
    this.adapter = adapter;
    this.banner = banner;
  }

  @Override public void onViewAttachedToWindow(View v) {
    banner.show();
  }

  @Override public void onViewDetachedFromWindow(View v) {
  }
}
