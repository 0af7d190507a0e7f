/*
 * Reports each AppLovin banner click to the composite callback as onClicked, naming the adapter it
 * was built with.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinBannerClickListener implements AppLovinAdClickListener {

   final AppLovinBannerAdapter adapter;
   final AdCallback callback;

   AppLovinBannerClickListener(AppLovinBannerAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adClicked(AppLovinAd ad) {
      callback.onClicked(adapter);
   }

}
