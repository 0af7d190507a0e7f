package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Only a verified reward triggers onRewarded. Rejection, quota and validation failures are
 * dropped.
 */
class AppLovinRewardListener implements AppLovinAdRewardListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void userDeclinedToViewAd(AppLovinAd ad) {

   }

   @Override
   public void userRewardRejected(AppLovinAd ad, Map errors) {

   }

   @Override
   public void userRewardVerified(AppLovinAd ad, Map errors) {
      adapter.callback.onRewarded(adapter, new RewardedCallback(this));
   }

   @Override
   public void validationRequestFailed(AppLovinAd ad, int i) {

   }

   @Override
   public void userOverQuota(AppLovinAd ad, Map map) {

   }


}
