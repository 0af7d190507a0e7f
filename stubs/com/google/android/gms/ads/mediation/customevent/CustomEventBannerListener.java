// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a custom event's banner
// listener.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
  void onAdLoaded(View view);

  void onAdFailedToLoad(int errorCode);

  void onAdClicked();

  void onAdOpened();

  void onAdClosed();
}
