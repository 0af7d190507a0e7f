/*
 * Receives AppLovin reward validation results for the rewarded adapter and reads the adapter's
 * callback field directly, so load must already have set that field. Only a verified reward
 * produces a callback, onRewarded with a RewardedCallback. Declines, rejections, failed
 * validations and over-quota responses do nothing.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinRewardListener implements AppLovinAdRewardListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void userDeclinedToViewAd(AppLovinAd ad) {

   }

   @Override
   public void userRewardRejected(AppLovinAd ad, Map response) {

   }

   @Override
   public void userRewardVerified(AppLovinAd ad, Map response) {
      adapter.callback.onRewarded(adapter, new RewardedCallback(this));
   }

   @Override
   public void validationRequestFailed(AppLovinAd ad, int code) {

   }

   @Override
   public void userOverQuota(AppLovinAd ad, Map response) {

   }


}
