// Stand-in for the AppLovin SDK (an ad service, not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
  void videoPlaybackBegan(AppLovinAd ad);

  void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
