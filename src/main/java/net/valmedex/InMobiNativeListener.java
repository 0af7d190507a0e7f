/*
 * Turns InMobi native ad events into notifications on the adapter's wrapped callback, using the
 * adapter's reporter. Load success, load failure, display and click are forwarded through AdUtils,
 * and every other event is ignored.
 */
package net.valmedex;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

class InMobiNativeListener implements InMobiNative.NativeAdListener {
  final InMobiNativeAdapter adapter;
  final AdCallback callback;

  InMobiNativeListener(InMobiNativeAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override public void onAdClicked(InMobiNative ad) {
    AdUtils.notifyClicked(adapter.reporter, callback, adapter);
  }

  @Override public void onAdDismissed(InMobiNative ad) {
  }

  /**
   * The impression comes from this event; onAdImpressed is empty, so it never adds a second one.
   */
  @Override public void onAdDisplayed(InMobiNative ad) {
    AdUtils.notifyImpression(adapter.reporter, callback, adapter);
  }

  @Override
  public void onAdFullScreenDismissed(InMobiNative ad) {
  }

  @Override
  public void onAdFullScreenWillDisplay(InMobiNative ad) {
  }

  @Override
  public void onAdFullScreenDisplayed(InMobiNative ad) {
  }

  @Override
  public void onUserWillLeaveApplication(InMobiNative ad) {
  }

  @Override public void onAdLoadSucceeded(InMobiNative ad) {
    AdUtils.notifyLoaded(adapter.reporter, callback, adapter);
  }

  /**
   * Failures use code 2, with the SDK status message, or null when no status is given.
   */
  @Override public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, status == null ? null : status.getMessage(), null);
  }

  @Override public void onAdImpressed(InMobiNative ad) {
  }

  @Override public void onUserLeftApplication(InMobiNative ad) {
  }

  @Override
  public void onMediaPlaybackComplete(InMobiNative ad) {
  }

  @Override
  public void onAdStatusChanged(InMobiNative ad) {
  }
}
