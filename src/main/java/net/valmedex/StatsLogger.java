package net.valmedex;

import java.util.HashMap;
import java.util.Map;

/** Hands a named statistic and its value to the ad layer's tracker. */
public class StatsLogger {
    public static void log(String name, String value) {
        Map<String, Object> params = new HashMap<>();
        // The value always goes under the key "value", and a null value is stored as it is.
        params.put("value", value);
        AdManager.tracker.track(name, params);
    }
}
