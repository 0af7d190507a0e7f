// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): one instance and its ad service.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
  private static AppLovinSdk instance;
  private final AppLovinAdService adService = new AppLovinAdService();

  public static synchronized AppLovinSdk getInstance(Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  public static void initializeSdk(Context context) {
  }

  public AppLovinAdService getAdService() {
    return adService;
  }
}
