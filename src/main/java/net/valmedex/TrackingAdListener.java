/*
 * Turns ad callback events into tracking calls. For each event it builds a name from adId, the ad
 * and a StringKeys suffix through AdUtils. It merges the fixed extras with the current parameter
 * source's map and sends both to the AdTracker. Failures first add a code, a message and readable
 * error text. Impressions of Ad instances also record the time and parameters in static fields
 * shared by all instances. The class implements the raw interface, so each callback casts its
 * Object argument to T without a runtime check.
 */
package net.valmedex;

import com.facebook.ads.AdError;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.loopme.common.LoopMeError;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TrackingAdListener<T extends DataResult> implements AdTrackingListener {
  /**
   * This is a read-only view of the caller's map, or null. Because it is a view rather than a
   * copy, it reflects later changes made to that map.
   */
  private final Map<String, Object> extras;
  private final AdTracker tracker;
  private final String adId;
  /**
   * Optional source that can be replaced at any time; currentParams reads it again on every event.
   */
  private ExtraParamsSource params;
  /**
   * Static and shared by every instance; only sendImpression sets it, and only for Ad instances.
   */
  private static Map<String, Object> lastParams;
  private static long lastTimestamp;

  public TrackingAdListener(final AdTracker tracker, final String adId, final Map<String, Object> extras) {
    super();

    // The tracker and adId are required, while extras may be null.
    if (tracker == null || adId == null) {
      throw new IllegalArgumentException(StringKeys.INVALID_ARGUMENTS);
    }
    this.tracker = tracker;
    this.adId = adId;
    this.extras = extras == null ? null : Collections.unmodifiableMap(extras);
  }

  public static Map<String, Object> getLastParams() {
    return lastParams;
  }

  public static long getLastTimestamp() {
    return lastTimestamp;
  }

  /**
   * Returns null only when both maps are null. Otherwise it returns a new HashMap in which params2
   * overrides params1 on equal keys; for example, {a=1} merged with {a=2,b=3} gives {a=2,b=3}.
   */
  public static Map<String, Object> mergeParams(final Map<String, Object> params1, final Map<String, Object> params2) {
    if (params1 == null && params2 == null) {
      return null;
    }

    final Map<String, Object> merged = new HashMap<>();
    if (params1 != null) {
      merged.putAll(params1);
    }
    if (params2 != null) {
      merged.putAll(params2);
    }
    return merged;
  }

  /**
   * Checks each network's error type in turn and falls back to toString. Each check sits in its
   * own try, so a Throwable raised in one check moves on to the next, while a null error returns
   * null.
   */
  static String errorMessage(final Object error) {
    if (error == null) {
      return null;
    }

    try {
      if (error instanceof AdError) {
        return ((AdError) error).getErrorMessage();
      }
    } catch (Throwable ignored) {
    }
    try {
      if (error instanceof InMobiAdRequestStatus) {
        return ((InMobiAdRequestStatus) error).getMessage();
      }
    } catch (Throwable ignored) {
    }
    try {
      // MoPub error codes use toString, which matches the fallback.
      if (error instanceof MoPubErrorCode) {
        return error.toString();
      }
    } catch (Throwable ignored) {
    }
    try {
      if (error instanceof LoopMeError) {
        return ((LoopMeError) error).getMessage();
      }
    } catch (Throwable ignored) {
    }

    return error.toString();
  }

  @Override
  public void onAdImpression(final Object ad) {
    sendImpression((T) ad);
  }

  public void sendImpression(final T ad) {
    final Map<String, Object> params = TrackingAdListener.mergeParams(extras, currentParams());
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_IMPRESSION), params);

    // Only Ad instances update the static snapshot; other DataResult types are tracked but not
    // recorded.
    if (ad instanceof Ad) {
      lastTimestamp = System.currentTimeMillis();
      // Stores the merged map itself, which is null when both extras and the source's map are
      // absent.
      lastParams = params;
    }
  }

  @Override
  public void onAdExpired(final Object ad) {
    onExpired((T) ad);
  }

  /**
   * Expiry sends no tracking event because this hook is empty.
   */
  public void onExpired(final T ad) {
  }

  @Override
  public void onAdClosed(final Object ad) {
    sendClose((T) ad);
  }

  public void sendReward(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_REWARD), mergeParams(extras, currentParams()));
  }

  @Override
  public void onAdClicked(final Object ad) {
    sendClick((T) ad);
  }

  public void sendClick(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_CLICK), mergeParams(extras, currentParams()));
  }

  public void sendClose(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_CLOSE), mergeParams(extras, currentParams()));
  }

  /**
   * Both clone and copy return duplicate.
   */
  @Override
  public Object clone() {
    return duplicate();
  }

  /**
   * The new listener shares the tracker, adId and extras view, and keeps the same params source
   * object rather than a copy of it.
   */
  public TrackingAdListener<T> duplicate() {
    final TrackingAdListener<T> adListener = new TrackingAdListener<>(tracker, adId, extras);
    adListener.setParams(params);
    return adListener;
  }

  @Override
  public void onAdLoaded(final Object ad) {
    sendLoad((T) ad);
  }

  public void sendLoad(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_LOAD), mergeParams(extras, currentParams()));
  }

  @Override
  public AdTrackingListener copy() {
    return duplicate();
  }

  @Override
  public void onAdShown(final Object ad) {
    sendShow((T) ad);
  }

  public void sendShow(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_SHOW), mergeParams(extras, currentParams()));
  }

  /**
   * Null when no source is set; otherwise the source's map, fetched again on each call.
   */
  public Map<String, Object> currentParams() {
    return params == null ? null : params.getExtraParams();
  }

  @Override
  public void onAdOpened(final Object ad) {
    sendOpen((T) ad);
  }

  public void sendOpen(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_OPEN), mergeParams(extras, currentParams()));
  }

  public void sendSkip(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_SKIP), mergeParams(extras, currentParams()));
  }

  @Override
  public void onAdStarted(final Object ad) {
    sendPlay((T) ad);
  }

  public void sendPlay(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_PLAY), mergeParams(extras, currentParams()));
  }

  @Override
  public ExtraParamsSource getParams() {
    return params;
  }

  /**
   * Requested events are tracked under the TRACK_EVENT suffix.
   */
  @Override
  public void onAdRequested(final Object ad) {
    sendEvent((T) ad);
  }

  @Override
  public void onAdFailed(final Object ad, final int code, final String msg, final Object error) {
    sendError((T) ad, code, msg, error);
  }

  /**
   * Rewards are tracked through sendCallback under the TRACK_CALLBACK suffix.
   */
  @Override
  public void onAdRewarded(final Object ad, final ResultCallback callback) {
    sendCallback((T) ad, callback);
  }

  public void sendEvent(final T ad) {
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_EVENT), mergeParams(extras, currentParams()));
  }

  public void sendError(final T ad, int code, String msg, Object error) {
    // The local map shadows the field and is a fresh copy, so the read-only extras are never
    // written. The code, msg and err values are added here, and the source's params then override
    // them on clashes. A null error gives an err entry with a null value.
    Map<String, Object> extras = this.extras != null ? new HashMap<>(this.extras) : new HashMap<>();
    extras.put("code", code);
    extras.put("msg", msg);
    extras.put("err", errorMessage(error));
    track(AdUtils.buildEventName(adId, ad, StringKeys.TRACK_ERROR), mergeParams(extras, currentParams()));
  }

  public void sendCallback(final T ad, final ResultCallback callback) {
    track(
        AdUtils.buildEventName(adId, ad, StringKeys.TRACK_CALLBACK),
        mergeParams(extras, currentParams()));
  }

  /**
   * This three-string form goes straight to the tracker, without extras or source params.
   */
  @Override
  public void track(String eventName, String clientName, String txData) {
    tracker.track(eventName, clientName, txData);
  }

  public void track(String eventName, Map<String, Object> params) {
    tracker.track(eventName, params);
  }

  /**
   * Replaces the source for all later events, and duplicate carries it over to copies.
   */
  @Override
  public void setParams(ExtraParamsSource params) {
    this.params = params;
  }
}
