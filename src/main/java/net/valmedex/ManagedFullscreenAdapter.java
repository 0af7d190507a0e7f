/*
 * Serves rewarded ads from ManagedSdk, which is driven through static calls rather than one object
 * per ad. load wraps the callback, fails when the SDK is absent, asks the SDK to load, and then
 * decides loaded or not-ready right away from SdkLifecycleHelper.isRewardedAvailable. show
 * registers this adapter as the shown rewarded holder before calling the SDK, so
 * RewardedEventForwarder can reach the callback returned by getCallback.
 */
package net.valmedex;

import android.content.Context;

import java.util.Map;

/**
 * Rewarded adapter for ManagedSdk. Its events reach the callback through SdkLifecycleHelper's
 * shown-rewarded reference.
 */
public class ManagedFullscreenAdapter extends FullscreenAdapterBase implements
    AdLoaderHolder<FullscreenAdapterBase> {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.MANAGED_FULLSCREEN_TAG);
  private Context context;
  /**
   * Placement id from options; show passes it to showRewarded, so it is null if show runs before a
   * successful SDK check.
   */
  private String appKey;
  private AdCallback<FullscreenAdapterBase> callback;

  @Override public void load(Context context, Map<String, Object> options, AdCallback<FullscreenAdapterBase> callback) {
    this.context = context;
    adUnitName = AdUtils.getAdUnitName(options);

    // This loader is never given a timeout with watch; it only takes part in the composite and is
    // started.
    final AdLoader<FullscreenAdapterBase> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);
    // Stored so that show() and RewardedEventForwarder use the same wrapped callback.
    this.callback = callback;

    if (!AdUtils.isManagedSdkAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING,
          StringKeys.SDK_MISSING);
      return;
    }
    appKey = AdUtils.getPlacementId(options);

    ManagedSdk.loadInterstitial();

    callback.onLoadStarted(this);
    lt.start();

    // The outcome is decided here at once: if nothing is available, load fails with code 8 and
    // AD_NOT_READY, and no later event in the shown forwarders turns it into loaded.
    if (!SdkLifecycleHelper.isRewardedAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 8, StringKeys.AD_NOT_READY,
          StringKeys.AD_NOT_READY);
      return;
    }

    AdUtils.notifyLoaded(reporter, callback, this);
  }

  @Override public void destroy() {
  }

  /**
   * Checks availability again at show time, because it may have changed since load.
   */
  @Override public void show() {
    if (!SdkLifecycleHelper.isRewardedAvailable()) {
      AdUtils.notifyShowFailed(reporter, callback, this);
    } else {
      // Registered before showRewarded so events raised during the call already find this adapter;
      // the reference is weak.
      SdkLifecycleHelper.setShownRewarded(this);
      ManagedSdk.showRewarded(appKey);
      AdUtils.notifyShown(reporter, callback, this);
    }
  }

  @Override public void onPause(Context context) {
  }

  @Override public void release(Context context) {
  }

  @Override public void onResume(Context context) {
  }

  /**
   * Returns the composite built in load, or null before any load.
   */
  @Override public AdCallback<FullscreenAdapterBase> getCallback() {
    return callback;
  }
}
