/*
 * Removes the ad view's click listener when the view leaves its window; attaching does nothing
 * here, so this listener never rebinds clicks.
 */
package net.valmedex;

import android.view.View;

class InMobiAttachListener implements View.OnAttachStateChangeListener {
  final InMobiNativeAdapter adapter;

  InMobiAttachListener(InMobiNativeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onViewAttachedToWindow(View v) {
  }

  @Override public void onViewDetachedFromWindow(View v) {
    adapter.unbindClickListener(v);
  }
}
