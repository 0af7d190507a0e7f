/*
 * Loads an InMobi native ad and fills views from a ViewBinderFactory with its title, description,
 * call-to-action and icon. load wraps the caller's callback in a CompositeAdCallback with a
 * timeout-watching AdLoader and a tracking listener. It then checks that the SDK is present,
 * initialised and given a placement that parses to a non-negative number, and starts the SDK
 * request; InMobiNativeListener reports the outcome through that same wrapped callback. createView
 * builds a view only after load has stored nativeAd, reports it shown, tracks attach and detach,
 * and routes clicks through InMobiClickListener.
 */
package net.valmedex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;

import java.util.Map;

public class InMobiNativeAdapter extends AdapterBase {

  private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.INMOBI_NATIVE_TAG);
  /**
   * Set only at the end of load, so getIcon returns null before then.
   */
  private ImageHolder iconHolder;
  InMobiNative nativeAd;
  /**
   * Wrapped callback kept from load so createView can report shown and attach events through it;
   * null if createView runs before load.
   */
  private AdCallback<AdapterBase> loadCallback;

  public String getAdDescription() {
    if (nativeAd == null) return null;
    return nativeAd.getAdDescription();
  }

  public String getAdTitle() {
    if (nativeAd == null) return null;
    return nativeAd.getAdTitle();
  }

  public String getCtaText() {
    if (nativeAd == null) return null;
    return nativeAd.getAdCtaText();
  }

  /**
   * No rating is read from the SDK, so createView always passes null to setRating.
   */
  public Double getStarRating() {
    return null;
  }

  public Object getIcon() {
    return iconHolder == null ? null : iconHolder.getImage();
  }

  /**
   * Returns null when nativeAd is unset, the factory gives no binder, or the binder has no root
   * view. Each text slot is filled only when present and is cast to TextView, so a binder must put
   * TextViews in those slots.
   */
  @Override public View createView(final Context context, ViewBinderFactory viewFactory,
      ViewGroup container) {
    if (nativeAd == null) return null;
    ViewBinder holder = viewFactory.create(container);
    if (holder == null) return null;

    View adView = holder.getView();
    if (adView == null) {
      return null;
    } else {
      View iconView = holder.getIconView();
      if (iconView != null) {
        // getIconUrl returns a String, which loadIcon handles in its String branch.
        loadIcon(getIconUrl(), iconView);
      }

      TextView tv = (TextView) holder.getTitleView();
      if (tv != null) tv.setText(getAdTitle());
      tv = (TextView) holder.getDescView();
      if (tv != null) tv.setText(getAdDescription());
      tv = (TextView) holder.getButtonView();
      if (tv != null) tv.setText(getCtaText());
      tv = (TextView) holder.getAdvertiserView();
      if (tv != null) tv.setText(getAdvertiserName());
      tv = (TextView) holder.getCategoryView();
      if (tv != null) tv.setText(getExtraText());
      if (holder.getRatingView() != null) {
        holder.setRating(getStarRating());
      }

      View primaryImageView = holder.getImageView();
      // Only an ImageView slot is filled and made visible; any other view type there is left as it
      // is.
      if (primaryImageView instanceof ImageView) {
        loadIcon(getIcon(), primaryImageView);
        primaryImageView.setVisibility(View.VISIBLE);
      }

      // Runs on every successful createView, so building the view twice reports shown twice.
      AdUtils.notifyShown(reporter, loadCallback, this);
      // The attach listener clears the click listener on detach; the true argument turns tracking
      // on regardless of options.
      AdUtils.trackViewAttach(log, reporter, adView, this, loadCallback, true,
          new InMobiAttachListener(this));
      bindClickListener(adView);
    }
    return adView;
  }

  @Override public void destroy() {
    if (nativeAd != null) nativeAd.destroy();
  }

  @SuppressWarnings("unchecked") @Override public void load(final Context context,
      Map<String, Object> options, AdCallback<AdapterBase> callback) {
    adUnitName = AdUtils.getAdUnitName(options);

    AdLoader<AdapterBase> lt = new AdLoader<>();
    AdTrackingListener atl = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(options), this);
    // From here callback is the composite; every later notification, including those from
    // InMobiNativeListener, goes through it.
    callback = new CompositeAdCallback<>(lt, atl, callback);

    // Armed before any check, so the early failures below also reach the loader through the
    // composite.
    lt.watch(this, AdUtils.getLoadTimeout(options), callback, log);
    loadCallback = callback;

    // Checks run in order: SDK missing fails with code 6 and SDK_MISSING in both text arguments;
    // not initialised and bad placement fail with code 2.
    if (!AdUtils.isInMobiAvailable()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 6, StringKeys.SDK_MISSING,
          StringKeys.SDK_MISSING);
      return;
    }

    String sid = AdUtils.getPlacementId(options);

    if (!InMobiHelper.isInitialized()) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 2, "Inmobi not inited!", null);
      return;
    }

    // A negative result marks an unusable id; for sid "abc" the message is INVALID_PLACEMENT
    // followed by ":abc".
    long placementId = InMobiHelper.parsePlacementId(sid);
    if (placementId < 0) {
      AdUtils.notifyLoadFailed(reporter, callback, this, 2, StringKeys.INVALID_PLACEMENT + ":" + sid, null);
      return;
    }

    // The listener gets the wrapped callback, not the caller's original.
    InMobiNative ad = new InMobiNative(context, placementId, new InMobiNativeListener(this,
        callback));
    ad.load();

    // onLoadStarted is called after ad.load(), and the tracker starts after that. nativeAd is
    // assigned last, so until load() returns the getters still report null. The ad's icon is
    // the image that getIcon() holds for the main image slot.
    callback.onLoadStarted(this);

    lt.start();

    nativeAd = ad;
    // The method reference is bound to ad, so getIcon reads its icon URL each time it is called.
    iconHolder = ad::getAdIconUrl;
  }

  @Override public String getSecondaryText() {
    return null;
  }

  public String getAdvertiserName() {
    return null;
  }

  public Object getIconUrl() {
    return nativeAd == null ? null : nativeAd.getAdIconUrl();
  }

  public String getExtraText() {
    return null;
  }

  /**
   * Accepts a RemoteImage or a String URL; a null or empty URL, or any other type, displays
   * nothing.
   */
  public void loadIcon(Object icon, View view) {
    if (icon instanceof RemoteImage) {
      String tmpUrl = ((RemoteImage) icon).getUrl();
      if (!TextUtils.isEmpty(tmpUrl)) {
        ImageManager.getInstance().displayImage(tmpUrl, ViewHelper.wrap(view));
      }
    }
    if (icon instanceof String) {
      String tmpUrl = (String) icon;
      if (!TextUtils.isEmpty(tmpUrl)) {
        ImageManager.getInstance().displayImage(tmpUrl, ViewHelper.wrap(view));
      }
    }
  }

  /**
   * Set on the root ad view, so a tap anywhere in it reaches the SDK.
   */
  public void bindClickListener(View adView) {
    adView.setOnClickListener(new InMobiClickListener(this));
  }

  public void unbindClickListener(View adView) {
    adView.setOnClickListener(null);
  }
}
