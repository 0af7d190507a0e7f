/*
 * Receives playback events for the rewarded ad and takes no action on either; the reward is
 * reported by AppLovinRewardListener instead.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinRewardedVideoListener implements AppLovinAdVideoPlaybackListener {

   final AppLovinRewardedAdapter adapter;

   AppLovinRewardedVideoListener(AppLovinRewardedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void videoPlaybackBegan(AppLovinAd ad) {

   }

   @Override
   public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {

   }

}
