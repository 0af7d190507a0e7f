package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** Remembers the packages installed lately (with the time) and the offers whose installs are monitored. */
public class AdCache {
    private static AdCache instance;

    public static synchronized AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    private SharedPreferences prefs(String name) {
        return AppContextHolder.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void markRecent(String packageName) {
        // Keyed by package name, so a later install of the same package overwrites its time.
        prefs("ad_recent_installs").edit().putLong(packageName, System.currentTimeMillis()).apply();
    }

    public void saveMonitor(UsageSummary summary) {
        try {
            JSONObject json = new JSONObject();
            summary.writeToJSON(json);
            // One entry per summary name, so saving again replaces it. Failures are only logged.
            prefs("ad_monitor").edit().putString(summary.getName(), json.toString()).apply();
        } catch (Exception e) {
            DebugLog.log("monitor not saved: " + e);
        }
    }
}
