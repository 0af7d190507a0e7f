/*
 * Reports the rewarded preload result through the adapter's callback field. A failure gives code
 * 1, the name from getErrorName and the boxed code.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinRewardedLoadListener implements AppLovinAdLoadListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardedLoadListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void adReceived(AppLovinAd ad) {
      adapter.callback.onLoaded(adapter);
   }

   @Override
   public void failedToReceiveAd(int code) {
      adapter.callback.onFailed(adapter, 1,
            AppLovinUtils.getErrorName(code), Integer.valueOf(code));
   }

}
