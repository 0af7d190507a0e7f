/*
 * Runs a full-screen HTML ad in a web view, either as plain HTML or as an MRAID ad whose page
 * script calls back through the MraidBridge methods here. init must come first: it builds the view
 * builder and the web view and loads the markup. For MRAID ads it also sets orientation defaults,
 * the bridge and an auto-close runnable. The bridge getters answer with JSON strings of view sizes
 * in dp, while fireEvent and injectEnvironment run script in the page.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MraidAdController extends ServerAd implements MraidBridge {

    public MraidAdController(String placement, JSONObject json, JSONObject sdk) {
        super(placement, json, sdk);
    }

    /**
     * Created in init; the size getters, playVideo and close all go through it, so each of them
     * needs init to have run.
     */
    protected AdViewBuilder viewBuilder;
    /**
     * MRAID state; init sets it to "loading", and setState replaces it and tells the page.
     */
    private String state;
    protected MraidWebView webView;
    /**
     * Taken from the ad data's isMraid flag, false when absent; it chooses the plain or the MRAID
     * path in init.
     */
    protected boolean isMraid;
    /**
     * Set only for MRAID ads; MraidReadyListener posts it on the web view, and a link click or
     * close removes it again.
     */
    AutoCloseRunnable closeRunnable;
    /**
     * Orientation properties given to the page; init fills them only for MRAID ads, so for plain
     * HTML they stay null.
     */
    private JSONObject properties;


    /**
     * The onAdShown event is raised for this placement even when the ad data has no impression
     * URL.
     */
    protected void fireHtmlImpression() {
        // Null when the key is missing, so no beacon is sent without an impression URL.
        String imp = this.adData.optString("imp", null);
        SdkManager.getInstance().triggerEvent("onAdShown", this.getPlacement());
        if (imp != null) {
            this.sendBeacon(imp);
        }
    }

    protected void fireClickTracking() {
        // As with impressions, a missing key gives null and no beacon.
        String clickTracking = this.adData.optString("clickTracking", null);
        if (clickTracking != null) {
            this.sendBeacon(clickTracking);
        }
    }

    @Override
    public Context getContext() {
        return this.contextRef.get();
    }

    @Override
    public String getMaxSize() {
        JSONObject dimensions = new JSONObject();
        int w = viewBuilder.pxToDp(SdkManager.getInstance().screen.getWidth());
        int h = this.viewBuilder.pxToDp(SdkManager.getInstance().screen.getHeight());
        try {
            dimensions.put("width", w);
            dimensions.put("height", h);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return(dimensions.toString());
    }

    @Override
    public WebView getWebView() {
        return(this.webView);
    }

    /**
     * Container bounds in dp; getLeft and getTop are relative to the container's parent, so x and
     * y are offsets within it.
     */
    @Override
    public String getCurrentPosition() {
        JSONObject dimensions = new JSONObject();

        try {
            int x = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getLeft());
            int y = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getTop());
            dimensions.put("x", x);
            dimensions.put("y", y);

            int width = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getWidth());
            int height = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getHeight());
            dimensions.put("width", width);
            dimensions.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return(dimensions.toString());
    }

    /**
     * Uses the container's size, not the device screen, so it matches the width and height from
     * getCurrentPosition.
     */
    @Override
    public String getScreenSize() {
        JSONObject dimensions = new JSONObject();

        try {
            int width = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getWidth());
            int height = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getHeight());
            dimensions.put("width", width);
            dimensions.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return(dimensions.toString());
    }

    @Override
    public String getPlacementType() {
        return("interstitial");
    }

    /**
     * Answers with the host's orientation and a locked flag. Putting a null orientation removes
     * that key, so for an unknown orientation the JSON holds only locked. A requested
     * SENSOR_PORTRAIT, for example, gives locked true.
     */
    @Override
    public String getCurrentAppOrientation() {
        JSONObject properties = new JSONObject();
        String orientation = null;
        // Any other value leaves the orientation null.
        switch(this.host.getScreenOrientation()) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "portrait";
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = "landscape";
        }

        // UNSPECIFIED and SENSOR both let the screen rotate; any other requested orientation
        // counts as locked.
        boolean locked = this.host.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED && this.host.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR;

        try {
            properties.put("orientation", orientation);
            properties.put("locked", locked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties.toString();
    }

    /**
     * With no host, nothing happens. Otherwise the pending auto-close is removed first, so it
     * cannot fire after the views are released; then JavaScript is turned off and the host
     * finishes.
     */
    @Override
    public void close() {
        if(this.host != null) {
            if(this.closeRunnable != null) {
                this.webView.removeCallbacks(this.closeRunnable);
                this.closeRunnable = null;
            }
            this.viewBuilder.release();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.host.finish();
        }
    }

    @Override
    public String getOrientationProperties() {
        return(this.properties != null?this.properties.toString():null);
    }

    /**
     * Same fields as getCurrentPosition, but measured on the content view rather than the
     * container.
     */
    @Override
    public String getDefaultPosition() {
        JSONObject dimensions = new JSONObject();

        try {
            int x = this.viewBuilder.pxToDp(this.viewBuilder.getContentView().getLeft());
            int y = this.viewBuilder.pxToDp(this.viewBuilder.getContentView().getTop());
            dimensions.put("x", x);
            dimensions.put("y", y);

            int width = this.viewBuilder.pxToDp(this.viewBuilder.getContentView().getWidth());
            int height = this.viewBuilder.pxToDp(this.viewBuilder.getContentView().getHeight());
            dimensions.put("width", width);
            dimensions.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dimensions.toString();

    }

    /**
     * Covers the ad with a new video player. Any earlier player tagged videoPlayer is removed
     * first. The player's completion, error and ready callbacks each restore the ad content and
     * close button and hide the player.
     */
    @Override
    public void playVideo(Uri videoUri) {
        if (this.viewBuilder.getContainer().findViewWithTag("videoPlayer") != null) {
            ((ViewGroup)this.viewBuilder.getContainer()).removeView(this.viewBuilder.getContainer().findViewWithTag("videoPlayer"));
        }
        VideoPlayer video = new VideoPlayer();
        // When the player reports it is done, the host's close button is hidden.
        video.setDoneCallback(new ClosePlayerAction(this));

        video.addCallback(new ShowAdOnCompleteAction(this, video));
        video.addCallback(new ShowAdOnErrorAction(this, video));
        video.addCallback(new ShowAdOnReadyAction(this, video));

        video.put("showTimer", true);
        video.put("skippable", true);
        // The video can be skipped after one second.
        video.put("skipAfter", 1);

        video.put("soundControl", true);
        video.put("continuous", true);

        video.init(this.contextRef.get());

        video.getView().setTag("videoPlayer");
        video.getView().setBackgroundColor(Color.BLACK);

        video.setPosterDrawable(new ColorDrawable(Color.BLACK));

        try {
            // Playback starts at offset 0; if play throws AdException, the player is never added
            // and the ad content stays visible.
            video.play(videoUri, 0.0D);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ((ViewGroup)this.viewBuilder.getContainer()).addView(video.getView(), params);
            // INVISIBLE rather than GONE keeps the content's layout size while the video covers
            // it, so the size getters still measure it.
            this.viewBuilder.getContentView().setVisibility(View.INVISIBLE);
            if(this.viewBuilder.getCloseButton() != null) {
                this.viewBuilder.getCloseButton().setVisibility(View.INVISIBLE);
            }
        } catch (AdException exc) {
            exc.printStackTrace();
        }

    }

    /**
     * Applies the page's orientation request to the host and records it in properties.
     * allowOrientationChange is applied before forceOrientation, so when both are present the
     * forced orientation replaces the lock. An unparsable string is caught and changes nothing.
     */
    @Override
    public void setOrientationProperties(String jsonProperties) {
        try {
            JSONObject json = new JSONObject(jsonProperties);
            if(json.has("allowOrientationChange")) {
                boolean allowOrientation = json.getBoolean("allowOrientationChange");

                try {
                    this.properties.put("allowOrientationChange", allowOrientation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(!allowOrientation) {
                    // With orientation changes disallowed, the current orientation is locked.
                    this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                } else {
                    this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }

            if(json.has("forceOrientation")) {
                String orientation = json.getString("forceOrientation");

                try {
                    this.properties.put("forceOrientation", orientation);
                    // Any other value, such as the default "none", lets the orientation change
                    // again.
                    switch(orientation) {
                    case "portrait":
                        // The sensor variants still turn between the two portrait or the two
                        // landscape directions, yet getCurrentAppOrientation reports them as
                        // locked.
                        this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        break;
                    case "landscape":
                        this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;
                    default:
                        this.host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defines window.MRAID_ENV in the page with the MRAID version and the SDK's name and version.
     */
    @Override
    public void injectEnvironment() {
        JSONObject env = new JSONObject();
        try {
            env.put("version", "3.0");
            env.put("sdk", "Example Kit");
            env.put("sdkVersion", "1.4.3");
            String jsInit = "window.MRAID_ENV = " + env.toString() + ";";
            // evaluateJavascript exists from KitKat on; older systems run the same script through
            // a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(jsInit, new EvaluateCallback(this));
            } else {
                webView.loadUrl("javascript:" + jsInit);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain HTML is loaded directly and shown at once; MRAID markup goes through the bridge, and
     * the ad is shown later, when MraidReadyListener sees the page loaded.
     */
    public void init() {
        this.viewBuilder = new AdViewBuilder(contextRef.get());

        isMraid = adData.optBoolean("isMraid", false);

        webView = new MraidWebView(this.contextRef.get());

        webView.setPageLoadListener(new MraidReadyListener(this));
        webView.setExternalUrlClickListener(new LinkClickListener(this));

        String html = this.adData.optString("markup", "<html/>");
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");

        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // "jsEnabled" sets JavaScript; without it, JavaScript is on for MRAID ads, whose bridge
        // needs it, and off for the others.
        boolean jsEnabled = this.adData.optBoolean("jsEnabled", isMraid);
        this.webView.getSettings().setJavaScriptEnabled(jsEnabled);

        this.webView.getSettings().setLoadWithOverviewMode(true);

        this.state = "loading";

        if (!isMraid) {
            webView.loadDataWithBaseURL("https://content.example/", html, "text/html", "utf-8", null);
        } else {
            properties = new JSONObject();
            try {
                properties.put("allowOrientationChange", true);
                properties.put("forceOrientation", "none");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.webView.setMraidBridge(this);
            this.webView.loadMarkup(html);

            closeRunnable = new AutoCloseRunnable(this);
        }
        int screenHeight = SdkManager.getInstance().screen.getHeight();

        this.webView.setPadding(0, 0, 0, 0);

        FrameLayout frame = new FrameLayout(this.contextRef.get());

        this.webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        frame.addView(this.webView);

        // The frame takes the ad's size from getWidth and getHeight, and the web view fills the
        // frame.
        frame.setLayoutParams(new FrameLayout.LayoutParams(getWidth(), getHeight()));

        this.viewBuilder.setContent(frame);

        // Subclasses add their content here, after it is set on the view builder and before a
        // plain HTML ad is shown.
        this.setupContent();

        if (!isMraid) {
            this.viewBuilder.showAd();
        }

        // The initial scale is the screen height over the ad height, as a percentage: a 1920 px
        // screen and a 960 px ad give a ratio of 2.0 and a scale of 200. With an ad height of 0
        // the ratio is infinite; it rounds to Long.MAX_VALUE and narrows to -1, so the check below
        // skips it.
        double heightRatio = (double) screenHeight / getHeight();

        int scale = (int) Math.round(heightRatio * 100);
        if (scale >= 0) this.webView.setInitialScale(scale);
    }

    public abstract void setupContent();

    @Override
    public String getState() {
        return this.state;
    }

    /**
     * Completes at once, since nothing is fetched; the views are built in init.
     */
    @Override
    public void prepare() {
        this.complete();
    }

    /**
     * Click tracking is sent before the URL opens with an ACTION_VIEW intent started from the
     * host.
     */
    @Override
    public void openUrl(Uri url) {
        fireClickTracking();
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, url);
        this.host.startActivity(launchBrowser);
    }

    @Override
    public void setState(String state) {
        this.state = state;
        fireEvent("stateChange", new JSONArray().put(this.state));
    }

    /**
     * Runs mraidController.triggerEvent in the page with the event name in double quotes and
     * params as the argument array; for example, setState("default") runs
     * mraidController.triggerEvent("stateChange",["default"]);
     */
    public void fireEvent(String event, JSONArray params) {
        String jsInit = "mraidController.triggerEvent(\"" + event + "\"," + params.toString() + ");";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jsInit, new EvaluateCallback(this));
        } else {
            webView.loadUrl("javascript:" + jsInit);
        }
    }

    /**
     * Reports the container's size in dp, always as modal and with useCustomClose false.
     */
    @Override
    public String getExpandProperties() {
            JSONObject dimensions = new JSONObject();
            try {
                int width = viewBuilder.pxToDp(this.viewBuilder.getContainer().getWidth());
                int height = this.viewBuilder.pxToDp(this.viewBuilder.getContainer().getHeight());
                dimensions.put("width", width);
                dimensions.put("height", height);
                dimensions.put("useCustomClose", false);
                dimensions.put("isModal", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return dimensions.toString();
    }
}
