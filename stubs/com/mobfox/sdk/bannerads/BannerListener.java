// Stand-in for the MobFox SDK (an ad service, not rebuilt here).
package com.mobfox.sdk.bannerads;

public interface BannerListener {
  void adLoaded();

  void adClicked();

  void noAd();

  void cantDeliver();

  void onExpandClose();

  void onConfigurationChanged();

  void adOpened();

  void adClosed();

  void adCollapsed();
}
