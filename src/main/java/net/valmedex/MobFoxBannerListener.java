/*
 * Maps MobFox banner events onto the adapter's wrapped callback: adLoaded becomes loaded,
 * adClicked becomes a click, and noAd becomes a load failure with code 2 and no message. The other
 * events, cantDeliver among them, are ignored, so no impression is reported from here.
 */
package net.valmedex;

import com.mobfox.sdk.bannerads.BannerListener;

class MobFoxBannerListener implements BannerListener {
  final MobFoxBannerAdapter adapter;
  final AdCallback callback;

  MobFoxBannerListener(MobFoxBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override public void adLoaded() {
    AdUtils.notifyLoaded(adapter.reporter, callback, adapter);
  }

  @Override public void adClicked() {
    AdUtils.notifyClicked(adapter.reporter, callback, adapter);
  }

  @Override public void noAd() {
    AdUtils.notifyLoadFailed(adapter.reporter, callback, adapter, 2, null, null);
  }

  @Override public void cantDeliver() {
  }

  @Override public void onExpandClose() {
  }

  @Override public void onConfigurationChanged() {
  }

  @Override public void adOpened() {
  }

  @Override public void adClosed() {
  }

  @Override public void adCollapsed() {
  }
}
