/*
 * Turns an init result into a rewarded-video callback. When the unit name matches RewardedVideo, a
 * positive video count from adInfo leads to onInitSuccess, and zero or fewer leads to
 * onNoAdsAvailable.
 */
package net.valmedex;

import android.util.Log;

class RewardedVideoInitRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final AdInfo adInfo;
    final String adUnit;
    final String placementId;

    RewardedVideoInitRunnable(AdWebViewHolder webHolder, AdInfo adInfo, String adUnit, String placementId) {
        this.webHolder = webHolder;
        this.adInfo = adInfo;
        this.adUnit = adUnit;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        // The count is parsed before the unit check, so a non-numeric value throws
        // NumberFormatException for any unit. For example, "3" succeeds and "0" reports no ads.
        int numberOfVideos = Integer.parseInt(adInfo.getValue());
        if (adUnit.equalsIgnoreCase(AdUnit.RewardedVideo.toString())) {
            if (numberOfVideos > 0) {
                Log.d(webHolder.adWebView.logTag, "onRVInitSuccess()");
                webHolder.adWebView.rewardedListener.onInitSuccess(AdUnit.RewardedVideo, placementId, adInfo);
            } else {
                webHolder.adWebView.rewardedListener.onNoAdsAvailable(placementId);
            }
        }
    }
}
