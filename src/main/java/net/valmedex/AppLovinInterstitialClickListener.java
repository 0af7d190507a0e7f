/*
 * Reports each click on an AppLovin interstitial to the composite callback as onClicked, naming
 * its adapter.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinInterstitialClickListener implements AppLovinAdClickListener {

   final AppLovinInterstitialAdapter adapter;
   final AdCallback callback;

   AppLovinInterstitialClickListener(AppLovinInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adClicked(AppLovinAd ad) {
      callback.onClicked(adapter);
   }

}
