/*
 * Result callback passed when an AppLovin interstitial video is fully watched; it keeps only the
 * video listener that created it.
 */
package net.valmedex;

class VideoRewardCallback implements ResultCallback {

   final AppLovinInterstitialVideoListener videoListener;

   VideoRewardCallback(AppLovinInterstitialVideoListener videoListener) {
      this.videoListener = videoListener;
   }

}
