// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): loadAd answers later on
// the main looper ("no fill" once after failNextLoad()); showAd reports the ad expanded, then
// dismissed, in that order.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
  private static boolean failNext;
  private AdListener listener;
  private boolean ready;

  public InterstitialAd(Context context) {
  }

  /** Makes the next interstitial load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setListener(AdListener listener) {
    this.listener = listener;
  }

  public boolean loadAd() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      ready = !fail;
      if (listener == null) return;
      if (fail) {
        listener.onAdFailedToLoad(this, new AdError("no fill"));
      } else {
        listener.onAdLoaded(this, new AdProperties());
      }
    });
    return true;
  }

  public boolean isReady() {
    return ready;
  }

  public boolean showAd() {
    if (!ready) return false;
    ready = false;
    Handler main = new Handler(Looper.getMainLooper());
    // Nothing is drawn, where the SDK shows the ad full screen between these callbacks.
    main.post(() -> {
      if (listener != null) listener.onAdExpanded(this);
      // hidden once what the show queued has run
      main.post(() -> {
        if (listener != null) listener.onAdDismissed(this);
      });
    });
    return true;
  }
}
