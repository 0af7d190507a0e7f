package net.valmedex;

import android.webkit.JavascriptInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The script interface of AdWebView's page: each call of the page is handed to the main looper,
 * where it reaches the web view's listeners. Ad units are named as in AdUnit, in any case.
 */
public class AdWebViewHolder {
    final AdWebView adWebView;

    AdWebViewHolder(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    private void post(Runnable runnable) {
        // Page calls arrive off the main thread; posting moves each one to the main looper in the
        // order of the calls.
        adWebView.handler.post(runnable);
    }

    /**
     * Ignores case, so "rewardedvideo" gives RewardedVideo. An unknown or null name gives null.
     */
    private static AdUnit unit(String name) {
        for (AdUnit unit : AdUnit.values()) {
            if (unit.name().equalsIgnoreCase(name)) {
                return unit;
            }
        }
        return null;
    }

    @JavascriptInterface
    public void pageLoaded() {
        post(new GenericCallRunnable(this));
    }

    @JavascriptInterface
    public void message(String data) {
        post(new ControllerDataRunnable(this, data));
    }

    @JavascriptInterface
    public void controllerData(String data) {
        post(new ControllerCallRunnable(this, data));
    }

    /** count: how many videos the placement has. */
    @JavascriptInterface
    public void initRewardedVideoSuccess(String adUnit, String placementId, String count) {
        // The count is kept as text and not parsed.
        AdInfo info = new AdInfo(placementId, adUnit);
        info.value = count;
        post(new RewardedVideoInitRunnable(this, info, adUnit, placementId));
    }

    @JavascriptInterface
    public void initRewardedVideoFail(String message, String placementId) {
        post(new RewardedVideoInitFailRunnable(this, message, placementId));
    }

    @JavascriptInterface
    public void showRewardedVideoFail(String message, String placementId) {
        post(new RewardedVideoShowFailRunnable(this, message, placementId));
    }

    @JavascriptInterface
    public void initInterstitialSuccess(String placementId) {
        post(new InterstitialInitSuccessRunnable(this, placementId));
    }

    @JavascriptInterface
    public void initInterstitialFail(String message, String placementId) {
        post(new InterstitialInitFailRunnable(this, message, placementId));
    }

    @JavascriptInterface
    public void loadInterstitialFail(String message, String placementId) {
        post(new AdLoadFailRunnable(this, message, placementId));
    }

    @JavascriptInterface
    public void showInterstitialSuccess(String placementId) {
        post(new InterstitialShowRunnable(this, placementId));
    }

    @JavascriptInterface
    public void showInterstitialFail(String message, String placementId) {
        post(new AdShowFailRunnable(this, message, placementId));
    }

    @JavascriptInterface
    public void initOfferWallSuccess() {
        post(new OfferwallInitSuccessRunnable(this));
    }

    @JavascriptInterface
    public void initOfferWallFail(String message) {
        post(new OfferwallInitFailRunnable(this, message));
    }

    @JavascriptInterface
    public void showOfferWallSuccess(String placementId) {
        post(new OfferwallShowSuccessRunnable(this, placementId));
    }

    @JavascriptInterface
    public void showOfferWallFail(String message) {
        post(new OfferwallShowFailRunnable(this, message));
    }

    @JavascriptInterface
    public void getUserCreditsFail(String message) {
        post(new OfferwallCreditsFailRunnable(this, message));
    }

    /**
     * params: {adUnit, placementId, credits, credited, total, totalFlag, timestamp, signature, key}
     * and the page's success and fail functions, which receive the answer.
     */
    @JavascriptInterface
    public void adCredited(String params) throws JSONException {
        // Bad JSON throws here, before anything is posted. Missing fields read as "", 0 or false,
        // except key, which reads as null. The raw params go along so the answer can name the
        // page's functions.
        JSONObject json = new JSONObject(params);
        post(new OfferwallCreditRunnable(this, json.optString("adUnit"), json.optString("placementId"),
                json.optInt("credits"), json.optBoolean("credited"), json.optInt("total"),
                json.optBoolean("totalFlag"), json.optString("timestamp"), json.optString("signature"),
                json.optString("key", null), params));
    }

    @JavascriptInterface
    public void adClosed(String adUnit, String data) {
        // An unknown unit is posted as null.
        post(new AdClosedRunnable(this, unit(adUnit), data));
    }

    @JavascriptInterface
    public void adEvent(String adUnit, String placementId, String eventName, String eventData) throws JSONException {
        // eventData is parsed before posting. Bad JSON throws and nothing is posted; a null
        // eventData passes null.
        post(new AdEventRunnable(this, unit(adUnit), placementId, eventName,
                eventData == null ? null : new JSONObject(eventData)));
    }

    @JavascriptInterface
    public void adUnitMessage(String adUnit, String data) {
        AdUnit unit = unit(adUnit);
        // Unknown units, and units that map to no listener, are dropped here before anything is
        // posted.
        AdUnitListener listener = unit == null ? null : AdWebView.getAdUnitListener(adWebView, unit);
        if (listener != null) {
            // The listener is chosen now, at call time, not when the runnable runs.
            post(new AdUnitCallbackRunnable(this, listener, unit, data));
        }
    }

    @JavascriptInterface
    public void moatApi(String data) {
        post(new MoatApiRunnable(this, data));
    }
}
