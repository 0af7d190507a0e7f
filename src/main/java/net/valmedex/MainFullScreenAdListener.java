/*
 * Callback for a full-screen ad named by adTag on the main screen. On load, failure or close, it
 * cancels the Lottie view's animation and hides the view. Load and failure also set the activity's
 * ready flag, which AdTimeoutTask checks.
 */
package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

public class MainFullScreenAdListener extends BaseCallback {
    final MainActivity activity;
    final String adTag;

    public MainFullScreenAdListener(MainActivity activity, String adTag) {
        super();
        this.activity = activity;
        this.adTag = adTag;
    }

    @Override
    public void onClosed(Object adResult) {
        closeAd((AdResult) adResult);
    }

    @Override
    public void onLoaded(Object adResult) {
        onAdLoaded((AdResult) adResult);
    }

    public void closeAd(AdResult adResult) {
        super.onClosed(adResult);
        MainActivity.getLottieView(activity).cancelAnimation();
        MainActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onFailed(Object adResult, int code, String msg, Object adError) {
        onAdFailed((AdResult) adResult, code, msg, adError);
    }

    public void onAdLoaded(AdResult adResult) {
        if (DebugFlags.enabled)
            DebugLog.log(" 全屏广告" + adTag + " load成功了");
        // With ready true, a later AdTimeoutTask run does nothing.
        activity.ready = true;
        MainActivity.getLottieView(activity).cancelAnimation();
        MainActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    public void onAdFailed(AdResult adResult, int code, String msg, Object adError) {
        super.onFailed(adResult, code, msg, adError);
        if (DebugFlags.enabled)
            DebugLog.log(" 全屏广告" + adTag + " load失败了" + " code=" + code + " " + " msg=" + msg);
        // Failure leaves ready false, so a later AdTimeoutTask run would hide the Lottie view
        // again, though it is already hidden here.
        activity.ready = false;
        MainActivity.getLottieView(activity).cancelAnimation();
        MainActivity.getLottieView(activity).setVisibility(View.GONE);
    }
}
