/*
 * Maps LoopMe banner events onto the adapter's wrapped callback: load success becomes loaded, show
 * becomes an impression, and a click becomes a click. Load failure, expiry and video error all
 * become load failures with code 2 and no message. Hide, leave-app, video end and video finish are
 * ignored.
 */
package net.valmedex;

import com.loopme.LoopMeBanner;

class LoopMeBannerListener implements LoopMeBanner.Listener {
  final LoopMeBannerAdapter adapter;
  final AdCallback callback;

  LoopMeBannerListener(LoopMeBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override public void onLoopMeBannerLoadSuccess(LoopMeBanner loopMeBanner) {
    AdUtils.notifyLoaded(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeBannerLoadFail(LoopMeBanner loopMeBanner) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }

  @Override public void onLoopMeBannerVideoDidReachEnd(LoopMeBanner loopMeBanner) {
  }

  /**
   * Expiry is reported the same way as a failed load, so the caller treats an expired banner like
   * one that never loaded.
   */
  @Override public void onLoopMeBannerExpired(LoopMeBanner loopMeBanner) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }

  @Override public void onLoopMeBannerShow(LoopMeBanner loopMeBanner) {
    AdUtils.notifyImpression(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeBannerHide(LoopMeBanner loopMeBanner) {
  }

  @Override public void onLoopMeBannerClicked(LoopMeBanner loopMeBanner) {
    AdUtils.notifyClicked(adapter.reporter, callback, adapter);
  }

  @Override public void onLoopMeBannerLeaveApp(LoopMeBanner loopMeBanner) {
  }

  @Override public void onLoopMeBannerVideoFinish(LoopMeBanner loopMeBanner) {
  }

  /**
   * A playback error is also reported as a load failure, even when it comes after loading.
   */
  @Override public void onLoopMeBannerVideoError(LoopMeBanner loopMeBanner) {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }
}
