package net.valmedex;

import android.location.Location;

/**
 * Receives the device location that the ad page asked for (LocationUpdateListener answers the page).
 */
public interface LocationCallback {
    void onLocation(Location location);
}
