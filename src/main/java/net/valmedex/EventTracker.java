package net.valmedex;

import java.util.HashMap;

/** Hands a named event to the ad layer's tracker. */
public class EventTracker {
    public static void track(String event) {
        // Each call passes a fresh empty map as the event's properties.
        AdManager.tracker.track(event, new HashMap<String, Object>());
    }
}
