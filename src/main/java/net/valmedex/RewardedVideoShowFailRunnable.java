/*
 * Reports that a rewarded video could not be shown. rewardedListener.onShowFail gets the placement
 * and the error message, with the fixed apology text used when the message is null.
 */
package net.valmedex;

import android.util.Log;

class RewardedVideoShowFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;
    final String placementId;

    RewardedVideoShowFailRunnable(AdWebViewHolder webHolder, String errorMessage, String placementId) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        final String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;
        Log.d(webHolder.adWebView.logTag, "onRVShowFail(message:" + errorMessage + ")");
        webHolder.adWebView.rewardedListener.onShowFail(placementId, message);
    }
}
