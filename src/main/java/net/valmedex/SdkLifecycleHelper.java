/*
 * Holds process-wide ManagedSdk state: a one-time init that installs the two event forwarders, and
 * weak references to the interstitial and rewarded adapters shown most recently, which the
 * forwarders read to route events. Every call into ManagedSdk is wrapped in a catch of Throwable,
 * so an absent or failing SDK makes the readiness checks return false and the init, pause and
 * resume calls do nothing.
 */
package net.valmedex;

import android.app.Activity;

import android.text.TextUtils;
import java.lang.ref.WeakReference;

public class SdkLifecycleHelper {

  private static final NamedLogger sdkLogger = LoggerFactory.getLogger(StringKeys.MANAGED_SDK_TAG);
  /**
   * Set only after init and both forwarder setters succeed; if any of them throws, it stays false
   * and a later initSdk tries again.
   */
  private static boolean initialized = false;
  /**
   * Weak, so an adapter no longer referenced elsewhere can be collected; lookups then return null
   * and events are dropped.
   */
  private static WeakReference<AdLoaderHolder> shownRewardedRef;
  private static WeakReference<AdLoaderHolder> shownInterstitialRef;

  static AdLoaderHolder getShownInterstitial() {
    return shownInterstitialRef == null ? null : shownInterstitialRef.get();
  }

  public static void setShownInterstitial(AdLoaderHolder adLoaderHolder) {
    if (adLoaderHolder != null) {
      // Each call replaces the previous reference, so only the adapter that registered last
      // receives events.
      SdkLifecycleHelper.shownInterstitialRef = new WeakReference<>(adLoaderHolder);
    }
  }

  public static boolean isInterstitialReady() {
    try {
      // Any Throwable, including a missing SDK class, falls through to false.
      return ManagedSdk.isInterstitialReady();
    } catch (Throwable ignored) {
    }
    return false;
  }

  public static boolean isRewardedAvailable() {
    try {
      return ManagedSdk.isRewardedAvailable();
    } catch (Throwable ignored) {
    }
    return false;
  }

  public static void initSdk(Activity context, AdConfig params) {
    try {
      // Init runs only with non-null params, a non-empty app key, and no earlier successful init;
      // otherwise the call does nothing.
      if (params != null && !TextUtils.isEmpty(params.getManagedSdkAppKey()) && !initialized) {
        ManagedSdk.init(context, params.getManagedSdkAppKey());
        ManagedSdk.setInterstitialEvents(new ManagedInterstitialForwarder());
        ManagedSdk.setRewardedEvents(new RewardedEventForwarder());
        initialized = true;
      }
    } catch (Throwable e) {
    }
  }

  /**
   * Passes the activity's pause on to ManagedSdk, and ignores any failure.
   */
  public static void onActivityPaused(Activity activity) {
    try {
      ManagedSdk.onPause(activity);
    } catch (Throwable e) {
    }
  }

  public static void onActivityResumed(Activity activity) {
    try {
      ManagedSdk.onResume(activity);
    } catch (Throwable e) {
    }
  }

  /**
   * As with setShownInterstitial, null is ignored and the previous reference is kept.
   */
  public static void setShownRewarded(AdLoaderHolder adLoaderHolder) {
    if (adLoaderHolder != null) {
      // Replaces any earlier rewarded registration, so rewards and clicks go to the adapter that
      // showed last.
      shownRewardedRef = new WeakReference<>(adLoaderHolder);
    }
  }

  static AdLoaderHolder getShownRewarded() {
    return shownRewardedRef == null ? null : shownRewardedRef.get();
  }
}
