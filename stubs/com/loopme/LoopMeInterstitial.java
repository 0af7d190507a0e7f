// Stand-in for the LoopMe SDK (an ad service, not rebuilt here): load answers later on the main
// looper (a failure once after failNextLoad()); show reports the ad shown, then hidden, in order.
package com.loopme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No clicked, expired or leave-app event ever comes from this stub, unlike the LoopMe SDK.
 */
public class LoopMeInterstitial {
  private static boolean failNext;
  private Listener listener;
  private boolean ready;

  public interface Listener {
    void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialLoadFail(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialVideoDidReachEnd(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialExpired(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialShow(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialHide(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialClicked(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialLeaveApp(LoopMeInterstitial interstitial);

    void onLoopMeInterstitialVideoError(LoopMeInterstitial interstitial);
  }

  public static LoopMeInterstitial getInstance(String appKey, Context context) {
    return new LoopMeInterstitial();
  }

  /** Makes the next interstitial load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void load() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      ready = !fail;
      if (listener == null) return;
      if (fail) {
        listener.onLoopMeInterstitialLoadFail(this);
      } else {
        listener.onLoopMeInterstitialLoadSuccess(this);
      }
    });
  }

  public boolean isReady() {
    return ready;
  }

  public void show() {
    if (!ready) return;
    ready = false;
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (listener != null) listener.onLoopMeInterstitialShow(this);
      // hidden once what the show queued has run
      main.post(() -> {
        if (listener != null) listener.onLoopMeInterstitialHide(this);
      });
    });
  }

  public void destroy() {
    ready = false;
  }
}
