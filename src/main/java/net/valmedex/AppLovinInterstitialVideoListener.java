/*
 * Turns a finished AppLovin interstitial video into a reward. Only when fullyWatched is true does
 * it call onRewarded, with a VideoRewardCallback that points back to this listener. percentViewed
 * and the start of playback are not used.
 */
package net.valmedex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinInterstitialVideoListener implements AppLovinAdVideoPlaybackListener {


   final AppLovinInterstitialAdapter adapter;
   final AdCallback callback;

   AppLovinInterstitialVideoListener(AppLovinInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void videoPlaybackBegan(AppLovinAd ad) {

   }

   @Override
   public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
      if (fullyWatched) {
         callback.onRewarded(adapter, new VideoRewardCallback(this));
      }
   }

}
