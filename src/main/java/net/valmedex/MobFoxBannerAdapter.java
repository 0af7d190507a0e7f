/*
 * Loads a MobFox banner and exposes the Banner itself as the ad view. load wraps the callback with
 * a timeout-watching AdLoader and a tracking listener and fails when the SDK is absent or the
 * config has no inventory hash. It then builds a Banner of the parsed size, attaches
 * MobFoxBannerListener, loads it and sets up view tracking. The banner is stored last, so getView,
 * pause and resume act only after load reaches its end. destroy does nothing.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.mobfox.sdk.bannerads.Banner;

import java.util.Map;

public class MobFoxBannerAdapter extends BannerAdapter {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.MOBFOX_BANNER_TAG);
  private Banner mobfoxBanner;

  @Override public void destroy() {
  }

  @Override public View getView() {
    return mobfoxBanner;
  }

  @Override public void load(Context context, Map<String, Object> options,
      AdCallback<BannerAdapter> callback) {
    adUnitName = AdUtils.getAdUnitName(options);

    AdLoader<BannerAdapter> lt = new AdLoader<>();
    AdTrackingListener tl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    callback = new CompositeAdCallback<>(lt, tl, callback);

    lt.watch(this, AdUtils.getLoadTimeout(options), callback, log);

    if (!AdUtils.isMobFoxAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING, StringKeys.SDK_MISSING);
      return;
    }

    // The inventory hash comes from the config in options, not from the placement id; a missing
    // config gives a null hash.
    AdConfig config = AdUtils.getConfig(options);
    String hash = config == null ? null : config.getMobFoxInventoryHash();
    AdUtils.getPlacementId(options);
    Point size = MobFoxSizeParser.parse(AdUtils.getAdSizeName(options));

    // Checked after the SDK check, so a missing SDK is reported first; a null or empty hash fails
    // with code 2 and MISSING_INVENTORY_HASH in both text arguments.
    if (TextUtils.isEmpty(hash)) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 2, StringKeys.MISSING_INVENTORY_HASH,
          StringKeys.MISSING_INVENTORY_HASH);
      return;
    }

    Banner.setLoc(true);
    // The parsed size is passed to Banner as it is, with no dp conversion as the LoopMe adapters
    // do.
    Banner banner = new Banner(context, size.x, size.y);
    banner.setListener(new MobFoxBannerListener(this, callback));
    banner.setInventoryHash(hash);
    banner.load();

    callback.onLoadStarted(this);

    lt.start();

    // Uses trackView with the banner directly instead of an attach listener; tracking follows the
    // view-tracking option.
    AdUtils.trackView(log, reporter, banner, this, callback, AdUtils.isViewTrackingEnabled(options));
    mobfoxBanner = banner;
  }

  @Override public void pause() {
    // Does nothing before load has stored a banner.
    if (this.mobfoxBanner != null) this.mobfoxBanner.onPause();
  }

  @Override public void resume() {
    if (this.mobfoxBanner != null) this.mobfoxBanner.onResume();
  }
}
