/*
 * Loads and shows a LoopMe interstitial under the interstitial adapter contract, following the
 * same steps as the fullscreen LoopMe adapter. load wraps the callback with a timeout-watching
 * AdLoader and a tracking listener, stores it, and fails early when the SDK is absent. It then
 * registers LoopMeInterstitialListener, starts loading and keeps the instance last. show plays the
 * ad only when it is ready and then reports shown.
 */
package net.valmedex;

import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeInterstitialAdapter extends InterstitialAdapterBase {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.LOOPME_INTERSTITIAL_TAG);
  private LoopMeInterstitial loopInterstitial;
  /**
   * Holds the wrapped callback so show reports through the same chain as the listener.
   */
  private AdCallback<InterstitialAdapterBase> callback;

  @Override public void load(Context context, Map<String, Object> options,
      AdCallback<InterstitialAdapterBase> callback) {
    adUnitName = AdUtils.getAdUnitName(options);

    AdLoader<InterstitialAdapterBase> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);

    lt.watch(this, AdUtils.getLoadTimeout(options), callback, log);
    // Assigned before the availability check, so show has a callback even after an early failure.
    this.callback = callback;

    if (!AdUtils.isLoopMeAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING, StringKeys.SDK_MISSING);
      return;
    }
    String appKey = AdUtils.getPlacementId(options);

    LoopMeInterstitial lmi = LoopMeInterstitial.getInstance(appKey, context);
    lmi.setListener(new LoopMeInterstitialListener(this, callback));
    lmi.load();

    callback.onLoadStarted(this);

    lt.start();

    loopInterstitial = lmi;
  }

  @Override public void destroy() {
    if (loopInterstitial != null) loopInterstitial.destroy();
  }

  @Override public void show() {
    // Not ready or not loaded means show silently does nothing; no failure is reported.
    if (loopInterstitial != null && loopInterstitial.isReady()) {
      loopInterstitial.show();
      AdUtils.notifyShown(reporter, callback, this);
    }
  }
}
