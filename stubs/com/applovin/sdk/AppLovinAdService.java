// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): answers a load later on the main
// looper with a plain ad, or with "no fill" (204) once after failNextLoad().
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
  private static boolean failNext;

  /** Makes the next load of this service fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        listener.failedToReceiveAd(204);
      } else {
        listener.adReceived(new AppLovinAd() {
        });
      }
    });
  }
}
