// Stand-in for the Appnext SDK (an ad service, not rebuilt here): an interstitial. loadAd answers
// later on the main looper (once after failNextLoad() it never reports loaded); showAd reports the ad
// opened, then closed.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * The clicked callback is stored but never called in this stub, unlike the Appnext SDK, which
 * calls it when the user taps the ad.
 */
public class Interstitial {
  private static boolean failNext;
  private OnAdLoaded loaded;
  private OnAdOpened opened;
  private OnAdClicked clicked;
  private OnAdClosed closed;
  private boolean ready;

  public Interstitial(Context context, String placementId) {
  }

  /** Makes the next interstitial load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setOnAdLoadedCallback(OnAdLoaded callback) {
    loaded = callback;
  }

  public void setOnAdOpenedCallback(OnAdOpened callback) {
    opened = callback;
  }

  public void setOnAdClickedCallback(OnAdClicked callback) {
    clicked = callback;
  }

  public void setOnAdClosedCallback(OnAdClosed callback) {
    closed = callback;
  }

  public void loadAd() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      ready = !fail;
      if (ready && loaded != null) loaded.adLoaded();
    });
  }

  public boolean isAdLoaded() {
    return ready;
  }

  public void showAd() {
    if (!ready) return;
    ready = false;
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (opened != null) opened.adOpened();
      // closed once what the show queued has run
      main.post(() -> {
        if (closed != null) closed.onAdClosed();
      });
    });
  }
}
