/*
 * Reports each click on the rewarded ad as onClicked, using the callback field held by the
 * adapter.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinRewardedClickListener implements AppLovinAdClickListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardedClickListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void adClicked(AppLovinAd ad) {
      adapter.callback.onClicked(adapter);
   }

}
