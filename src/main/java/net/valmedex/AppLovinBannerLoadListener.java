/*
 * Reports the outcome of an AppLovin banner load to the composite callback: a received ad gives
 * onLoaded and a failure gives onFailed.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinBannerLoadListener implements AppLovinAdLoadListener {

   final AppLovinBannerAdapter adapter;
   final AdCallback callback;

   AppLovinBannerLoadListener(AppLovinBannerAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adReceived(AppLovinAd ad) {
      callback.onLoaded(adapter);
   }

   @Override
   public void failedToReceiveAd(int code) {
      // The int code is passed twice, as a name from AppLovinUtils.getErrorName and boxed as the
      // last argument; for example, 204 gives NO_FILL and Integer 204.
      callback.onFailed(adapter, 1,
            AppLovinUtils.getErrorName(code), Integer.valueOf(code));
   }

}
