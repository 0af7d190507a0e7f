/*
 * Delivers a credit notice to the listener whose unit name matches, compared case-insensitively
 * with the enum's toString. Rewarded video goes straight to onRewarded with the credit amount.
 * Offerwall credits need isCredited, and the timestamp is stored and the outcome sent back under
 * eventName only when offerwallListener.onOWAdCredited accepts them.
 */
package net.valmedex;

import android.text.TextUtils;

class OfferwallCreditRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String adUnit;
    final String placementId;
    final int credits;
    final boolean isCredited;
    final int total;
    final boolean hasMore;
    final String timestamp;
    final String signature;
    final String key;
    final String eventName;

    OfferwallCreditRunnable(AdWebViewHolder webHolder, String adUnit, String placementId, int credits, boolean isCredited, int total,
                            boolean hasMore, String timestamp, String signature, String key, String eventName) {
        this.webHolder = webHolder;
        this.adUnit = adUnit;
        this.placementId = placementId;
        this.credits = credits;
        this.isCredited = isCredited;
        this.total = total;
        this.hasMore = hasMore;
        this.timestamp = timestamp;
        this.signature = signature;
        this.key = key;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        if (adUnit.equalsIgnoreCase(AdUnit.RewardedVideo.toString())) {
            // isCredited, total and hasMore play no part here; only the placement and the credits
            // reach the rewarded listener.
            webHolder.adWebView.rewardedListener.onRewarded(placementId, credits);
        } else if (adUnit.equalsIgnoreCase(AdUnit.OfferWall.toString()) && isCredited) {
            boolean isCredit = webHolder.adWebView.offerwallListener.onOWAdCredited(credits, total, hasMore);

            if (isCredit) {
                // Store the time stamp and report whether that worked
                if (!TextUtils.isEmpty(timestamp)) {
                    boolean storeResult = TimeStampStore.getInstance().store(timestamp, signature, key);
                    if (storeResult) {
                        AdWebView.sendResponse(webHolder.adWebView, eventName, true, null, null);
                    } else {
                        // A failed store is reported under the same event name, with an
                        // explanatory message.
                        AdWebView.sendResponse(webHolder.adWebView, eventName, false, "Time Stamp could not be stored", null);
                    }
                }
            }
        }
    }
}
