/*
 * Maps an AppLovin interstitial display to onShown and its hiding to onClosed on the composite
 * callback, naming the adapter each time.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinInterstitialDisplayListener implements AppLovinAdDisplayListener {

   final AppLovinInterstitialAdapter adapter;
   final AdCallback callback;

   AppLovinInterstitialDisplayListener(AppLovinInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
      callback.onShown(adapter);
   }

   @Override
   public void adHidden(AppLovinAd ad) {
      callback.onClosed(adapter);
   }

}
