package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The adapters' side of AdManager: reads back the options map that AdManager builds from a
 * settings entry, posts the adapters' events to their callbacks, and tells which SDKs are there.
 */
public class AdUtils {
  /** Keys of the options map; the settings entry carries the same names. */
  public static final String KEY_PLACEMENT = "placement";
  public static final String KEY_TIMEOUT = "timeout";
  public static final String KEY_ITEM = "item";
  public static final String KEY_TRACKING = "tracking";
  public static final String KEY_UNIT_NAME = "unitName";
  public static final String KEY_PARAMS = "params";
  public static final String KEY_EXTRAS = "extras";
  public static final String KEY_CONFIG = "config";
  public static final String KEY_CONTAINER = "container";
  public static final String KEY_SIZE = "size";
  public static final String KEY_CLICKABLE = "clickable";
  public static final String KEY_CLOSABLE = "closable";
  public static final String KEY_VIEW_TRACKING = "viewTracking";
  public static final String KEY_DOWNLOAD_LISTENER = "downloadListener";
  /** Keys of the tracking info: the tracked ad id and the fixed extras of its events. */
  public static final String KEY_TRACKING_ID = "id";

  public static Object getParams(Map<String, Object> options) {
    return options.get(KEY_PARAMS);
  }

  public static Object getTrackingInfo(Map<String, Object> options) {
    return options.get(KEY_TRACKING);
  }

  /** A tracker for the ad when the entry names a tracking id, else null. */
  @SuppressWarnings("unchecked")
  public static AdTrackingListener createTrackingListener(Object info, DataResult ad) {
    // Not a map, or a map whose id is null or absent, means no tracking.
    if (!(info instanceof Map) || ((Map<String, Object>) info).get(KEY_TRACKING_ID) == null) {
      return null;
    }
    // Copied so that removing the id leaves the caller's map intact. For example, {id: 7, slot:
    // "a"} gives id "7" and extras {slot: "a"}.
    Map<String, Object> extras = new HashMap<>((Map<String, Object>) info);
    String id = String.valueOf(extras.remove(KEY_TRACKING_ID));
    TrackingAdListener<DataResult> listener = new TrackingAdListener<>(AdManager.tracker, id, extras);
    // Impression params are merged in only for ads that implement Ad.
    if (ad instanceof Ad) {
      listener.setParams(new MergedParamsSource(listener, new ImpressionParamsProvider((Ad) ad, null)));
    }
    return listener;
  }

  public static long getLoadTimeout(Map<String, Object> options) {
    Object value = options.get(KEY_TIMEOUT);
    // A missing or non-numeric timeout reads as 0; an Integer 5000 gives 5000L.
    return value instanceof Number ? ((Number) value).longValue() : 0;
  }

  public static String getPlacementId(Map<String, Object> options) {
    // The getters here need a non-null options map, unlike the flag readers. A missing key gives
    // null, and a value of another type throws ClassCastException.
    return (String) options.get(KEY_PLACEMENT);
  }

  public static String getAdUnitName(Map<String, Object> options) {
    return (String) options.get(KEY_UNIT_NAME);
  }

  public static AdItem getAdItem(Map<String, Object> options) {
    return (AdItem) options.get(KEY_ITEM);
  }

  public static AdConfig getConfig(Map<String, Object> options) {
    return (AdConfig) options.get(KEY_CONFIG);
  }

  public static ContainerProvider getContainerProvider(Map<String, Object> options) {
    return (ContainerProvider) options.get(KEY_CONTAINER);
  }

  @SuppressWarnings("unchecked")
  public static Map<String, Object> getExtras(Map<String, Object> options) {
    return (Map<String, Object>) options.get(KEY_EXTRAS);
  }

  public static String getAdSizeName(Map<String, Object> options) {
    return (String) options.get(KEY_SIZE);
  }

  /** "300x250" to a Point; null when the text is not two positive numbers. */
  public static Point parseSize(String spec) {
    if (TextUtils.isEmpty(spec)) {
      return null;
    }
    // Case-insensitive, so "300X250" parses too. "300", "x250" and "0x50" give null. Text after a
    // second "x" is ignored, so "300x250x9" gives 300x250.
    String[] parts = spec.toLowerCase().split("x");
    try {
      Point size = new Point(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
      return size.x > 0 && size.y > 0 ? size : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * Only a real Boolean counts. Null options, a missing key or the string "true" all give the
   * default.
   */
  private static boolean flag(Map<String, Object> options, String key, boolean unset) {
    Object value = options == null ? null : options.get(key);
    return value instanceof Boolean ? (Boolean) value : unset;
  }

  public static boolean isViewTrackingEnabled(Map<String, Object> options) {
    // View tracking is off unless set; clickable and closable are on unless set.
    return flag(options, KEY_VIEW_TRACKING, false);
  }

  public static boolean isClickable(Map<String, Object> options) {
    return flag(options, KEY_CLICKABLE, true);
  }

  public static boolean isClosable(Map<String, Object> options) {
    return flag(options, KEY_CLOSABLE, true);
  }

  @SuppressWarnings("unchecked")
  public static <T> T getDownloadListener(Map<String, Object> options) {
    return (T) options.get(KEY_DOWNLOAD_LISTENER);
  }

  public static boolean hasApk(AdItem.Apk apk) {
    return apk != null && !TextUtils.isEmpty(apk.getUrl()) && !TextUtils.isEmpty(apk.getPackageName());
  }

  public static void installApk(Context context, String path) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
    // Needed so that a context that is not an activity can start it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static String newToken() {
    return UUID.randomUUID().toString();
  }

  public static String buildEventName(String adId, Object ad, String suffix) {
    // For example, adId "a1", an ad of class Banner and suffix "load" give "a1_Banner_load". A
    // null ad gives "a1__load".
    return adId + "_" + (ad == null ? "" : ad.getClass().getSimpleName()) + "_" + suffix;
  }

  // SDK checks: an SDK is there when its classes are on the class path.
  private static boolean hasClass(String name) {
    // Class.forName also initializes the class. Any Throwable counts as absent, including a class
    // that fails to link.
    try {
      Class.forName(name);
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  public static boolean hasAmazonSdk() {
    return hasClass("com.amazon.device.ads.AdLayout");
  }

  public static boolean hasAppLovinSdk() {
    return hasClass("com.applovin.sdk.AppLovinSdk");
  }

  public static boolean isLoopMeAvailable() {
    return hasClass("com.loopme.LoopMeBanner");
  }

  public static boolean isMobFoxAvailable() {
    return hasClass("com.mobfox.sdk.bannerads.Banner");
  }

  public static boolean isInMobiAvailable() {
    return hasClass("com.inmobi.ads.InMobiNative");
  }

  public static boolean isCloudTechReady() {
    return hasClass("com.cloudtech.ads.core.CTService");
  }

  public static boolean isManagedSdkAvailable() {
    return hasClass("net.valmedex.ManagedSdk");
  }

  public static boolean isRegistryReady() {
    // Any failure to reach the registry, including a missing class, reads as not ready.
    try {
      return RegistryManager.getInstance().isInitialized();
    } catch (Throwable e) {
      return false;
    }
  }

  // Events, each posted to the adapter's handler.
  public static void notifyLoaded(Handler h, AdCallback cb, DataResult ad) {
    // Posted rather than called, so every event arrives on the handler's thread after the current
    // call returns.
    h.post(new AdLoadNotifier(cb, ad));
  }

  public static void notifyLoadFailed(Handler h, AdCallback cb, DataResult ad, int code, String message, Object error) {
    h.post(new AdErrorNotifier(cb, ad, code, message, error));
  }

  public static void notifyShown(Handler h, AdCallback cb, DataResult ad) {
    h.post(new AdShowNotifier(cb, ad));
  }

  public static void notifyShowFailed(Handler h, AdCallback cb, DataResult ad) {
    // A failed show travels the load-failure path with code 5 and no error object.
    notifyLoadFailed(h, cb, ad, 5, StringKeys.SHOW_FAILED, null);
  }

  public static void notifyImpression(Handler h, AdCallback cb, DataResult ad) {
    h.post(new AdImpressionNotifier(cb, ad));
  }

  public static void notifyClicked(Handler h, AdCallback cb, DataResult ad) {
    h.post(new AdClickNotifier(cb, ad));
  }

  @SuppressWarnings("unchecked")
  public static void notifyOpened(Handler h, AdCallback cb, DataResult ad) {
    h.post(() -> cb.onAdOpened(ad));
  }

  public static void notifyDismissed(Handler h, AdCallback cb, DataResult ad) {
    h.post(new AdCloseNotifier(cb, ad));
  }

  // Views: the impression is told when the ad's view reaches a window.
  public static void trackViewAttach(NamedLogger log, Handler h, View view, DataResult ad, AdCallback cb,
      boolean destroyOnDetach, View.OnAttachStateChangeListener delegate) {
    // Each call adds one more listener, and none is removed here.
    view.addOnAttachStateChangeListener(new AttachStateListener(log, h, cb, ad, delegate, destroyOnDetach));
  }

  public static void trackView(NamedLogger log, Handler h, View view, DataResult ad, AdCallback cb, boolean destroyOnDetach) {
    trackViewAttach(log, h, view, ad, cb, destroyOnDetach, null);
  }

  public static void watchBanner(NamedLogger log, Handler h, View view, DataResult ad, AdCallback cb,
      Map<String, Object> bannerOptions) {
    // The banner's view-tracking flag becomes destroyOnDetach; when it is unset, that means false.
    trackView(log, h, view, ad, cb, isViewTrackingEnabled(bannerOptions));
  }
}
