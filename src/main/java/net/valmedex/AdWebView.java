package net.valmedex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web view ad controller: its page serves rewarded video, interstitial and offerwall ads and
 * reports through the script interface AdWebViewHolder (named {@link #JS_INTERFACE} on the page),
 * whose events reach the listeners on the main looper. Answers go back to the page through
 * sendResponse.
 */
public class AdWebView extends WebView {
    public static final String JS_INTERFACE = "AdController";
    public static final String EXTRA_URL = "external_url";
    public static final String EXTRA_OPEN_EXTERNAL = "external_browser";
    /** The keys of a request's success and failure callbacks on the page. */
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_FAIL = "fail";

    String logTag = "AdWebView";
    /** At DebugMode.MODE_3 the page's debug messages show as toasts (DebugToastRunnable). */
    int debugMode;
    Boolean evaluateSupported;
    View customView;
    final FrameLayout customViewContainer;
    WebChromeClient.CustomViewCallback customViewCallback;
    final Handler handler = new Handler(Looper.getMainLooper());
    final AdWebViewHolder holder;
    /** Ready once the page has loaded; from then on the page hears of connection changes. */
    ControllerState controllerState = ControllerState.Loading;
    /**
     * Registered on attach and unregistered on detach, so connection changes are heard only while
     * in a window.
     */
    final NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver(this);

    public InterstitialListener adListener;
    public RewardedVideoListener rewardedListener;
    public OfferwallListener offerwallListener;
    public JsBridge jsBridge;
    public MoatApi moatApi = new MoatApi();
    // The page's close button: its corner and size in dp. A tap there that the page does not answer
    // (closePending) within 2 s closes the ad (CloseButtonTouchListener).
    String closeButtonPosition = "top-right";
    int closeButtonWidth = 50;
    int closeButtonHeight = 50;
    boolean closePending;
    CountDownTimer closeEventTimer;

    public interface InterstitialListener extends AdUnitListener {
        void onInitSuccess(AdUnit adUnit, String placementId, AdInfo info);

        void onInitFail(AdUnit adUnit, String placementId, String message);

        void onLoadFail(String placementId, String message);

        void onShowSuccess(AdUnit adUnit, String placementId);

        void onShowFail(String placementId, String message);

        void onAdShown(String placementId);

        void onData(String data);
    }

    public interface RewardedVideoListener extends AdUnitListener {
        void onInitSuccess(AdUnit adUnit, String placementId, AdInfo info);

        void onInitFail(AdUnit adUnit, String placementId, String message);

        void onNoAdsAvailable(String placementId);

        void onShowFail(String placementId, String message);

        void onRewarded(String placementId, int credits);
    }

    public interface OfferwallListener {
        void onOfferwallInitSuccess();

        void onOfferwallInitFail(String message);

        void onOWShowSuccess(String placementId);

        void onOWShowFail(String message);

        boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

        void onGetOWCreditsFailed(String message);

        void onOfferwallEventNotificationReceived(String eventName, JSONObject eventData);

        void onOWAdClosed();
    }

    /** The page's own messages. */
    public interface JsBridge {
        void onPageLoaded();

        void onMessage(String data);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public AdWebView(Context context) {
        super(context);
        // The page and the AdController interface both need script enabled.
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new CustomWebChromeClient(this));
        holder = new AdWebViewHolder(this);
        // The page calls the holder's methods under this name. Such calls arrive on a background
        // thread, which is why the holder posts each one.
        addJavascriptInterface(holder, JS_INTERFACE);
        customViewContainer = new FrameLayout(context);
        // Hidden until a custom view fills it.
        customViewContainer.setVisibility(View.GONE);
        setOnTouchListener(new CloseButtonTouchListener(this));
        handler.post(new MixedContentRunnable(holder));
    }

    /** Closes the interstitial from this side: the view is hidden and its listener told why. */
    void close(String reason) {
        // Hidden, not removed. The listener hears AdUnit.Interstitial with the reason; with no
        // listener, only the hiding happens.
        setVisibility(View.GONE);
        if (adListener != null) {
            adListener.onAdClosed(AdUnit.Interstitial, reason);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PlatformUtil.registerReceiver(getContext(), networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before super, so that every registration in onAttachedToWindow is paired
        // with one here.
        PlatformUtil.unregisterReceiver(getContext(), networkReceiver);
        super.onDetachedFromWindow();
    }

    /** Tells the page the connection type: "wifi", "3g" or "none". */
    void setConnectionType(String connectionType) {
        // JSONObject.quote turns the text into a quoted script string, so "wifi" gives
        // onConnectionTypeChanged("wifi");.
        String call = "onConnectionTypeChanged(" + JSONObject.quote(connectionType) + ");";
        // Posted to the main looper because a WebView is called on its UI thread.
        handler.post(new JsInjectRunnable(this, "javascript:" + call, new StringBuilder(call)));
    }

    public AdWebViewHolder getHolder() {
        return holder;
    }

    int getDebugMode() {
        return debugMode;
    }

    Context getCurrentActivityContext() {
        return getContext();
    }

    WebView getWebview() {
        return this;
    }

    void evaluateJavascript(String script) {
        // Runs the script with no result callback.
        evaluateJavascript(script, null);
    }

    static AdUnitListener getAdUnitListener(AdWebView webView, AdUnit adUnit) {
        // Indexed by the unit's ordinal. Case 1 gives the rewarded listener, case 2 the
        // interstitial one, and any other case gives null.
        switch (AdUnitSwitchMap.CASES[adUnit.ordinal()]) {
            case 1:
                return webView.rewardedListener;
            case 2:
                return webView.adListener;
            default:
                return null;
        }
    }

    /**
     * Answers a request of the page: calls the page function that the request's params name under
     * KEY_SUCCESS or KEY_FAIL with the params, and the error's message and code when given.
     */
    static void sendResponse(AdWebView webView, String params, boolean success, String errorMessage, String errorCode) {
        JsonBuilder json;
        try {
            // Params that are not valid JSON are logged, and the page gets no answer.
            json = new JsonBuilder(params);
        } catch (JSONException e) {
            Logger.logError(webView.logTag, "sendResponse: " + e.getMessage());
            return;
        }
        // The function is picked by outcome; when none is named, nothing is called.
        String function = json.optString(success ? KEY_SUCCESS : KEY_FAIL);
        if (TextUtils.isEmpty(function)) {
            return;
        }
        json.put("errMsg", errorMessage).put("errCode", errorCode);
        // The function receives the whole params, with errMsg and errCode added, as one quoted
        // JSON string, not as an object.
        String call = function + "(" + JSONObject.quote(json.toString()) + ");";
        webView.handler.post(new JsInjectRunnable(webView, "javascript:" + call, new StringBuilder(call)));
    }

    /** The page's request params with the location's latitude, longitude and accuracy added. */
    static JsonBuilder buildLocationJson(AdWebView webView, String params, Location location) {
        JsonBuilder json;
        try {
            json = new JsonBuilder(params);
        } catch (JSONException e) {
            Logger.logError(webView.logTag, "buildLocationJson: " + e.getMessage());
            // Unlike sendResponse, bad params still give an answer: an empty object, plus the
            // location if there is one.
            json = new JsonBuilder();
        }
        // With no location, the params come back without location fields.
        if (location != null) {
            json.put("lat", Double.valueOf(location.getLatitude())).put("lon", Double.valueOf(location.getLongitude()))
                    .put("accuracy", Float.valueOf(location.getAccuracy()));
        }
        return json;
    }
}
