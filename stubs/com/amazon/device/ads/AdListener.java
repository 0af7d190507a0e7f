// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here).
package com.amazon.device.ads;

public interface AdListener {
  void onAdLoaded(Ad ad, AdProperties properties);

  void onAdFailedToLoad(Ad ad, AdError error);

  void onAdExpanded(Ad ad);

  void onAdCollapsed(Ad ad);

  void onAdDismissed(Ad ad);
}
