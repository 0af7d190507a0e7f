/*
 * Logs and reports successful interstitial initialisation for a placement to
 * adListener.onInitSuccess. It passes AdUnit.Interstitial, and null where the rewarded-video path
 * supplies an AdInfo.
 */
package net.valmedex;

import android.util.Log;

class InterstitialInitSuccessRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String placementId;

    InterstitialInitSuccessRunnable(AdWebViewHolder webHolder, String placementId) {
        this.webHolder = webHolder;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        Log.d(webHolder.adWebView.logTag, "onInterstitialInitSuccess()");
        webHolder.adWebView.adListener.onInitSuccess(AdUnit.Interstitial, placementId, null);
    }
}
