/*
 * Forwards a named ad event and its JSON payload to the matching listener when run. Routing
 * follows the close notification: interstitial and rewarded video go through the looked-up unit
 * listener, the offerwall goes through offerwallListener, and other units go nowhere.
 */
package net.valmedex;

import org.json.JSONObject;

class AdEventRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final AdUnit adUnit;
    final String placementId;
    final String eventName;
    final JSONObject eventData;

    AdEventRunnable(AdWebViewHolder webHolder, AdUnit adUnit, String placementId, String eventName, JSONObject eventData) {
        this.webHolder = webHolder;
        this.adUnit = adUnit;
        this.placementId = placementId;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        if ((adUnit == AdUnit.Interstitial) || (adUnit == AdUnit.RewardedVideo)) {
            AdUnitListener listener = AdWebView.getAdUnitListener(webHolder.adWebView, adUnit);
            if (listener != null) {
                listener.onAdEvent(adUnit, placementId, eventName, eventData);
            }
        } else if (adUnit == AdUnit.OfferWall) {
            // The offerwall callback takes no unit or placement id, so only the event name and
            // data reach it.
            webHolder.adWebView.offerwallListener.onOfferwallEventNotificationReceived(eventName, eventData);
        }
    }
}
