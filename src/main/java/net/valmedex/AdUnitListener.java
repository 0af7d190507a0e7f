package net.valmedex;

import org.json.JSONObject;

/** The events that AdWebView reports alike for its rewarded video and interstitial units. */
public interface AdUnitListener {
    /**
     * Each event names its unit, so one listener can serve rewarded video and interstitial.
     */
    void onAdClosed(AdUnit adUnit, String data);

    void onAdEvent(AdUnit adUnit, String placementId, String eventName, JSONObject eventData);

    void onAdUnitMessage(AdUnit adUnit, String data);
}
