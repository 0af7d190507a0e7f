/*
 * Reports events from an Amazon interstitial to the composite callback it was built with, naming
 * its adapter as the source.
 */
package net.valmedex;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

/**
 * Forwards Amazon interstitial events to the wrapped callback. Collapse events are ignored; a
 * dismiss is reported as the close.
 */
class AmazonInterstitialListener implements AdListener {

   final AmazonInterstitialAdapter adapter;
   final AdCallback callback;

   AmazonInterstitialListener(AmazonInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void onAdCollapsed(Ad ad) {

   }

   @Override
   public void onAdDismissed(Ad ad) {
      callback.onClosed(adapter);
   }

   @Override
   public void onAdExpanded(Ad ad) {
      callback.onShown(adapter);
   }

   @Override
   public void onAdFailedToLoad(Ad ad, AdError error) {
      // A load failure carries code 1 and the SDK message, and passes the AdError object as the
      // final argument.
      callback.onFailed(adapter, 1, error.getMessage(), error);
   }

   @Override
   public void onAdLoaded(Ad ad, AdProperties properties) {
      // The AdProperties are not read; a successful load only triggers onLoaded.
      callback.onLoaded(adapter);
   }

}
