/*
 * Reports interstitial initialisation failure for a placement. A null error message becomes the
 * fixed apology text, the final message is logged at debug level, and adListener.onInitFail
 * receives it tagged as AdUnit.Interstitial.
 */
package net.valmedex;

import android.util.Log;

class InterstitialInitFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;
    final String placementId;

    InterstitialInitFailRunnable(AdWebViewHolder webHolder, String errorMessage, String placementId) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        final String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;
        Log.d(webHolder.adWebView.logTag, "onInterstitialInitFail(message:" + message + ")");
        webHolder.adWebView.adListener.onInitFail(AdUnit.Interstitial, placementId, message);
    }
}
