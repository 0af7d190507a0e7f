// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a custom event's
// interstitial listener.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Google's interface also has load, failure, close, click and leave-application callbacks; this
 * stub declares only onAdOpened.
 */
public interface CustomEventInterstitialListener {
  void onAdOpened();
}
