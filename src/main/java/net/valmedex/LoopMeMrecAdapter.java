/*
 * Loads a LoopMe medium-rectangle ad through the banner API and exposes its view through getView.
 * load wraps the callback with a timeout-watching AdLoader and a tracking listener and fails early
 * when the SDK is absent. It then binds LoopMeMrecListener and a sized LoopMeBannerView and starts
 * loading. LoopMeMrecAttachListener shows the ad when its view is attached. pause, resume and
 * destroy are passed on once the ad is stored.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.loopme.LoopMeBanner;
import com.loopme.LoopMeBannerView;

import java.util.Map;

public class LoopMeMrecAdapter extends BannerAdapter {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.LOOPME_MREC_TAG);
  /**
   * Assigned as the last step of load, so getView returns null before that.
   */
  private LoopMeBanner loopMrec;

  @Override public View getView() {
    return loopMrec == null ? null : loopMrec.getBannerView();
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
    Point size = AdUtils.parseSize(AdUtils.getAdSizeName(options));
    // An unreadable size falls back to 320 by 250, the rectangle default, instead of the banner
    // default of 320 by 50.
    if (size == null) size = new Point(320, 250);

    LoopMeBanner lmb = LoopMeBanner.getInstance(appKey, context);
    lmb.setListener(new LoopMeMrecListener(this, callback));
    // Both sides are converted with DeviceUtils.dpToPx, so the size option is read in dp.
    lmb.bindView(new LoopMeBannerView(context, DeviceUtils.dpToPx(size.x),
        DeviceUtils.dpToPx(size.y)));
    lmb.load();

    callback.onLoadStarted(this);

    lt.start();

    // With view tracking enabled, attach events reach the attach listener, which shows the ad.
    AdUtils.trackViewAttach(log, reporter, lmb.getBannerView(), this, callback,
        AdUtils.isViewTrackingEnabled(options), new LoopMeMrecAttachListener(this, lmb));
    loopMrec = lmb;
  }

  @Override public void destroy() {
    if (loopMrec != null) loopMrec.destroy();
  }

  @Override public void resume() {
    if (loopMrec != null) loopMrec.resume();
  }

  @Override public void pause() {
    if (loopMrec != null) loopMrec.pause();
  }
}
