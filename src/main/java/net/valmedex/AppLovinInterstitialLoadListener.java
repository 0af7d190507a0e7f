/*
 * Reports the outcome of an AppLovin interstitial load: it stores the received ad on the adapter,
 * or reports the failure by code.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinInterstitialLoadListener implements AppLovinAdLoadListener {

   final AppLovinInterstitialAdapter adapter;
   final AdCallback callback;

   AppLovinInterstitialLoadListener(AppLovinInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adReceived(AppLovinAd ad) {
      // The ad is stored before onLoaded, so a show triggered from inside the callback already
      // finds it.
      adapter.ad = ad;
      callback.onLoaded(adapter);
   }

   @Override
   public void failedToReceiveAd(int code) {
      callback.onFailed(adapter, 1,
            AppLovinUtils.getErrorName(code), Integer.valueOf(code));
   }

}
