// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): the ad sizes asked for.
package com.applovin.sdk;

public class AppLovinAdSize {
  public static final AppLovinAdSize BANNER = new AppLovinAdSize();
  public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
