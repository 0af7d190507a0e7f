/*
 * Maps the rewarded ad's display to onShown and its hiding to onClosed, both through the callback
 * field held by the adapter.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinRewardedDisplayListener implements AppLovinAdDisplayListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardedDisplayListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void adDisplayed(AppLovinAd ad) {
      adapter.callback.onShown(adapter);
   }

   @Override
   public void adHidden(AppLovinAd ad) {
      adapter.callback.onClosed(adapter);
   }

}
