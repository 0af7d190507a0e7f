/*
 * Loads a LoopMe banner into a LoopMeBannerView sized from the ad-size option and exposes it
 * through getView. load wraps the callback with a timeout-watching AdLoader and a tracking
 * listener and fails early when the SDK is absent. It then binds LoopMeBannerListener and the view
 * and starts loading; the listener reports outcomes through the wrapped callback. Showing waits
 * for LoopMeBannerAttachListener, which calls show when the view is attached. pause, resume and
 * destroy are passed on once a banner is stored.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.loopme.LoopMeBanner;
import com.loopme.LoopMeBannerView;

import java.util.Map;

public class LoopMeBannerAdapter extends BannerAdapter {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.LOOPME_BANNER_TAG);
  /**
   * Assigned only at the end of load, so getView returns null until load gets that far.
   */
  private LoopMeBanner loopBanner;

  @Override public View getView() {
    return loopBanner == null ? null : loopBanner.getBannerView();
  }

  @Override public void load(Context context, Map<String, Object> options,
      AdCallback<BannerAdapter> callback) {
    adUnitName = AdUtils.getAdUnitName(options);

    AdLoader<BannerAdapter> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);

    lt.watch(this, AdUtils.getLoadTimeout(options), callback, log);

    if (!AdUtils.isLoopMeAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING, StringKeys.SDK_MISSING);
      return;
    }
    String appKey = AdUtils.getPlacementId(options);
    // When parseSize gives null the banner defaults to 320 by 50; both sides go through
    // DeviceUtils.dpToPx before the view is built.
    Point size = AdUtils.parseSize(AdUtils.getAdSizeName(options));
    if (size == null) size = new Point(320, 50);

    // This local shadows the field, which is assigned only after attach tracking is set up.
    LoopMeBanner loopBanner = LoopMeBanner.getInstance(appKey, context);
    loopBanner.setListener(new LoopMeBannerListener(this, callback));
    loopBanner.bindView(new LoopMeBannerView(context, DeviceUtils.dpToPx(size.x),
        DeviceUtils.dpToPx(size.y)));
    loopBanner.load();

    callback.onLoadStarted(this);
    lt.start();

    // Attach tracking is on only when the view-tracking option allows it; the attach listener is
    // what triggers show.
    AdUtils.trackViewAttach(log, reporter, loopBanner.getBannerView(), this, callback,
        AdUtils.isViewTrackingEnabled(options), new LoopMeBannerAttachListener(this, loopBanner));
    this.loopBanner = loopBanner;
  }

  @Override public void destroy() {
    if (loopBanner != null) loopBanner.destroy();
  }

  @Override public void resume() {
    if (loopBanner != null) loopBanner.resume();
  }

  @Override public void pause() {
    if (loopBanner != null) loopBanner.pause();
  }
}
