/*
 * Watches an ad view's window attachment. Attaching reports an impression through AdUtils with the
 * stored handler, and detaching destroys the ad when the flag is set. In both cases the event then
 * goes to the optional delegate, after this class's own step.
 */
package net.valmedex;

import android.os.Handler;
import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
  final NamedLogger owner;
  final Handler handler;
  final AdCallback listener;
  final DataResult ad;
  final View.OnAttachStateChangeListener delegate;
  final boolean notifyOnDetach;

  AttachStateListener(
      final NamedLogger owner,
      final Handler handler,
      final AdCallback listener,
      final DataResult ad,
      final View.OnAttachStateChangeListener delegate,
      final boolean notifyOnDetach) {
    this.owner = owner;
    this.handler = handler;
    this.listener = listener;
    this.ad = ad;
    this.delegate = delegate;
    this.notifyOnDetach = notifyOnDetach;
  }

  @Override
  public void onViewAttachedToWindow(final View v) {
    AdUtils.notifyImpression(handler, listener, ad);

    if (delegate != null) {
      delegate.onViewAttachedToWindow(v);
    }
  }

  @Override
  public void onViewDetachedFromWindow(final View v) {
    // A true flag destroys the ad here; no listener is called on detach.
    if (notifyOnDetach) {
      ad.destroy();
    }

    if (delegate != null) {
      delegate.onViewDetachedFromWindow(v);
    }
  }
}
