/*
 * Maps LoopMe interstitial events for the fullscreen adapter onto its wrapped callback: success
 * becomes loaded, show becomes an impression, hide becomes dismissed, and a click becomes a click.
 * Load failure, expiry and video error become load failures with code 2 and no message. Video end
 * and leave-app are ignored.
 */
package net.valmedex;

import com.loopme.LoopMeInterstitial;

class LoopMeFullscreenListener implements LoopMeInterstitial.Listener {
  final LoopMeFullscreenAdapter adapter;
  final AdCallback callback;

  LoopMeFullscreenListener(LoopMeFullscreenAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyLoaded(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeInterstitialLoadFail(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }

  @Override public void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial loopMeInterstitial) {
  }

  /**
   * An expired ad is reported as a load failure, so the caller stops treating it as loaded.
   */
  @Override public void onLoopMeInterstitialExpired(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }

  @Override public void onLoopMeInterstitialShow(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyImpression(adapter.reporter, callback, adapter);
  }

  /**
   * Hide is the only dismissal signal forwarded for this ad.
   */
  @Override public void onLoopMeInterstitialHide(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyDismissed(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeInterstitialClicked(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyClicked(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeInterstitialLeaveApp(LoopMeInterstitial loopMeInterstitial) {
  }

  /**
   * Reported as a load failure even when the error comes during playback.
   */
  @Override public void onLoopMeInterstitialVideoError(LoopMeInterstitial loopMeInterstitial) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }
}
