/*
 * Stand-in for the managed (ironSource-like) ad SDK that ManagedInterstitialAdapter,
 * ManagedFullscreenAdapter and SdkLifecycleHelper call (an ad service, not rebuilt here). init makes
 * a rewarded video available later on the main looper; loadInterstitial makes an interstitial
 * ready later (not before init, and not once after failNextLoad()); a show reports its events in
 * order, later, and the shown ad is no longer ready.
 */
package net.valmedex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ManagedSdk {
  private static final Handler handler = new Handler(Looper.getMainLooper());
  private static boolean initialized;
  private static boolean failNext;
  private static boolean interstitialReady;
  private static boolean rewardedAvailable;
  private static InterstitialEvents interstitialEvents;
  private static RewardedEvents rewardedEvents;

  public static void init(Activity activity, String appKey) {
    initialized = true;
    handler.post(() -> setRewardedAvailable(true));
  }

  /** Makes the next interstitial load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public static void setInterstitialEvents(InterstitialEvents events) {
    interstitialEvents = events;
  }

  public static void setRewardedEvents(RewardedEvents events) {
    rewardedEvents = events;
  }

  private static void setRewardedAvailable(boolean available) {
    rewardedAvailable = available;
    if (rewardedEvents != null) rewardedEvents.onAvailabilityChanged(available);
  }

  public static void loadInterstitial() {
    final boolean fail = failNext || !initialized;
    failNext = false;
    handler.post(() -> {
      interstitialReady = !fail;
      if (interstitialEvents == null) return;
      if (fail) {
        interstitialEvents.onLoadFailed(new SdkError());
      } else {
        interstitialEvents.onReady();
      }
    });
  }

  public static boolean isInterstitialReady() {
    return interstitialReady;
  }

  public static boolean isRewardedAvailable() {
    return rewardedAvailable;
  }

  public static void showInterstitial(String placement) {
    final boolean ready = interstitialReady;
    interstitialReady = false;
    handler.post(() -> {
      if (interstitialEvents == null) return;
      if (!ready) {
        interstitialEvents.onShowFailed(new SdkError());
        return;
      }
      interstitialEvents.onOpened();
      interstitialEvents.onShowSucceeded();
      // closed once what the show queued has run
      handler.post(() -> interstitialEvents.onClosed());
    });
  }

  public static void showRewarded(String placement) {
    final boolean ready = rewardedAvailable;
    handler.post(() -> {
      if (rewardedEvents == null) return;
      if (!ready) {
        rewardedEvents.onShowFailed(new SdkError());
        return;
      }
      setRewardedAvailable(false);
      rewardedEvents.onOpened();
      rewardedEvents.onStarted();
      rewardedEvents.onEnded();
      rewardedEvents.onRewarded(new RewardInfo());
      handler.post(() -> rewardedEvents.onClosed());
    });
  }

  public static void onPause(Activity activity) {
  }

  public static void onResume(Activity activity) {
  }
}
