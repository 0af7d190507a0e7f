/*
 * Loads and shows a LoopMe interstitial under the fullscreen adapter contract. load wraps the
 * callback with a timeout-watching AdLoader and a tracking listener and stores it for show. It
 * fails early when the SDK is absent; otherwise it registers LoopMeFullscreenListener and starts
 * loading, keeping the instance only at the end. show plays the ad only when it is ready and then
 * reports shown. release and destroy both destroy the SDK instance.
 */
package net.valmedex;

import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeFullscreenAdapter extends FullscreenAdapterBase {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.LOOPME_FULLSCREEN_TAG);
  private LoopMeInterstitial loopInterstitial;
  /**
   * The wrapped callback from load; show reports through it, so it is null if show runs before
   * load.
   */
  private AdCallback<FullscreenAdapterBase> callback;

  @Override public void load(Context context, Map<String, Object> options,
      AdCallback<FullscreenAdapterBase> callback) {
    adUnitName = AdUtils.getAdUnitName(options);

    AdLoader<FullscreenAdapterBase> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);

    lt.watch(this, AdUtils.getLoadTimeout(options), callback, log);
    // Stored before the SDK check, so even a failed load leaves show a callback to use.
    this.callback = callback;

    if (!AdUtils.isLoopMeAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING, StringKeys.SDK_MISSING);
      return;
    }
    String appKey = AdUtils.getPlacementId(options);

    LoopMeInterstitial lmi = LoopMeInterstitial.getInstance(appKey, context);
    lmi.setListener(new LoopMeFullscreenListener(this, callback));
    lmi.load();

    callback.onLoadStarted(this);

    lt.start();

    loopInterstitial = lmi;
  }

  @Override public void release(Context context) {
    if (loopInterstitial != null) loopInterstitial.destroy();
  }

  @Override public void onPause(Context context) {
  }

  @Override public void show() {
    // When the ad is missing or not ready, show does nothing and reports nothing, not even a show
    // failure.
    if (loopInterstitial != null && loopInterstitial.isReady()) {
      loopInterstitial.show();
      AdUtils.notifyShown(reporter, callback, this);
    }
  }

  @Override public void onResume(Context context) {
  }

  @Override public void destroy() {
    if (loopInterstitial != null) loopInterstitial.destroy();
  }
}
