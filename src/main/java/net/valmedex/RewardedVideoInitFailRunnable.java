/*
 * Reports rewarded-video initialisation failure for a placement. A null error message becomes the
 * fixed apology text, which is logged and then passed to rewardedListener.onInitFail tagged as
 * AdUnit.RewardedVideo.
 */
package net.valmedex;

import android.util.Log;

class RewardedVideoInitFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;
    final String placementId;

    RewardedVideoInitFailRunnable(AdWebViewHolder webHolder, String errorMessage, String placementId) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        final String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;
        Log.d(webHolder.adWebView.logTag, "onRVInitFail(message:" + message + ")");
        webHolder.adWebView.rewardedListener.onInitFail(AdUnit.RewardedVideo, placementId, message);
    }
}
