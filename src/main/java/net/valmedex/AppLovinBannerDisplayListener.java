/*
 * Reports an AppLovin banner display as onShown on the composite callback, naming its adapter;
 * hiding the banner produces no callback.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinBannerDisplayListener implements AppLovinAdDisplayListener {

   final AppLovinBannerAdapter adapter;
   final AdCallback callback;

   AppLovinBannerDisplayListener(AppLovinBannerAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
      callback.onShown(adapter);
   }

   @Override
   public void adHidden(AppLovinAd ad) {

   }

}
