/*
 * Turns Amazon AdListener events for a banner into calls on the composite callback, naming the
 * adapter: a load gives onLoaded, a load failure gives onFailed, and an expand gives onShown.
 * Collapse and dismiss produce no callback.
 */
package net.valmedex;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

class AmazonBannerListener implements AdListener {

   final AmazonBannerAdapter adapter;
   final AdCallback callback;

   AmazonBannerListener(AmazonBannerAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void onAdCollapsed(Ad ad) {

   }

   @Override
   public void onAdDismissed(Ad ad) {

   }

   @Override
   public void onAdExpanded(Ad ad) {
      callback.onShown(adapter);
   }

   @Override
   public void onAdFailedToLoad(Ad ad, AdError error) {
      // A failure carries code 1 and the SDK message, and passes the AdError object itself as the
      // last argument.
      callback.onFailed(adapter, 1, error.getMessage(), error);
   }

   @Override
   public void onAdLoaded(Ad ad, AdProperties properties) {
      callback.onLoaded(adapter);
   }

}
