/*
 * Serves interstitials from ManagedSdk through static SDK calls. load wraps the callback, fails
 * when the SDK is absent, asks the SDK to load, and reports loaded or not-ready at once from
 * SdkLifecycleHelper.isInterstitialReady. show registers this adapter with SdkLifecycleHelper
 * before calling showInterstitial, so ManagedInterstitialForwarder can reach the callback that
 * getCallback returns.
 */
package net.valmedex;

import android.content.Context;

import java.util.Map;

/**
 * Interstitial adapter for ManagedSdk. SDK events reach the callback through SdkLifecycleHelper's
 * shown-interstitial reference, not through a listener owned by this adapter.
 */
public class ManagedInterstitialAdapter extends InterstitialAdapterBase
    implements AdLoaderHolder<InterstitialAdapterBase> {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.MANAGED_INTERSTITIAL_TAG);
  private Context context;
  /**
   * Placement id passed to showInterstitial; stays null if load stopped at the SDK check.
   */
  private String appKey;
  private AdCallback<InterstitialAdapterBase> callback;

  @Override public void load(Context context, Map<String, Object> options,
      AdCallback<InterstitialAdapterBase> callback) {
    this.context = context;
    adUnitName = AdUtils.getAdUnitName(options);

    // Part of the composite and started, but never given a timeout with watch.
    final AdLoader<InterstitialAdapterBase> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);
    // Kept so show and the forwarder report through the same wrapped chain.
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

    // Readiness is read once, right after the load request; if not ready, load fails with code 8
    // and AD_NOT_READY.
    if (!SdkLifecycleHelper.isInterstitialReady()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 8, StringKeys.AD_NOT_READY,
          StringKeys.AD_NOT_READY);
      return;
    }

    AdUtils.notifyLoaded(reporter, callback, this);
  }

  @Override public void destroy() {
  }

  @Override public void show() {
    // Readiness is checked again because it may differ from what load saw.
    if (!SdkLifecycleHelper.isInterstitialReady()) {
      AdUtils.notifyShowFailed(reporter, callback, this);
    } else {
      // Set before the SDK call so open, close and click events raised by it find this adapter.
      SdkLifecycleHelper.setShownInterstitial(this);
      ManagedSdk.showInterstitial(appKey);
      AdUtils.notifyShown(reporter, callback, this);
    }
  }

  @Override public AdCallback<InterstitialAdapterBase> getCallback() {
    return callback;
  }
}
