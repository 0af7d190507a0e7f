/*
 * Answers a pending location request. Each delivered Location is combined with the request data by
 * AdWebView.buildLocationJson and sent back as a successful response.
 */
package net.valmedex;

import android.location.Location;

class LocationUpdateListener implements LocationCallback {
    final AdWebViewHolder webHolder;
    final String data;

    LocationUpdateListener(AdWebViewHolder webHolder, String data) {
        this.webHolder = webHolder;
        this.data = data;
    }

    @Override
    public void onLocation(Location location) {
        JsonBuilder json = AdWebView.buildLocationJson(webHolder.adWebView, data, location);
        AdWebView.sendResponse(webHolder.adWebView, json.toString(), true, null, null);
    }
}
