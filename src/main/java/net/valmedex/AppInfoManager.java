package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The offers whose installs are reported, by package, with the state of each in its count: shown
 * on the wall, report pending, reported installed, report failed, or done.
 */
public class AppInfoManager {
    public static final int PENDING = 0;
    public static final int INSTALLED = 1;
    public static final int FAILED = 2;
    public static final int DONE = 3;
    public static final int SHOWN = 4;
    private static AppInfoManager instance;
    private final SharedPreferences prefs;

    private AppInfoManager(Context context) {
        prefs = context.getSharedPreferences("offer_apps", Context.MODE_PRIVATE);
    }

    public static synchronized AppInfoManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no activity.
            instance = new AppInfoManager(context.getApplicationContext());
        }
        return instance;
    }

    public Map<String, UsageSummary> getPendingApps() {
        return getApps(PENDING);
    }

    public Map<String, UsageSummary> getInstalledApps() {
        return getApps(INSTALLED);
    }

    public Map<String, UsageSummary> getFailedApps() {
        return getApps(FAILED);
    }

    private Map<String, UsageSummary> getApps(int state) {
        Map<String, UsageSummary> apps = new HashMap<>();
        // Every key is a package name, since saveApp keys entries by getName.
        for (String name : prefs.getAll().keySet()) {
            UsageSummary app = getApp(name);
            // An entry's state is stored as its count; entries that do not parse are skipped.
            if (app != null && app.getCount() == state) {
                apps.put(name, app);
            }
        }
        return apps;
    }

    /** The offer of that package, or null. */
    public UsageSummary getApp(String packageName) {
        String text = packageName == null ? null : prefs.getString(packageName, null);
        if (text == null) {
            return null;
        }
        try {
            UsageSummary app = new UsageSummary();
            app.readFromJSON(new JSONObject(text));
            return app;
        } catch (Exception e) {
            // A stored value that is not valid JSON reads as no offer.
            return null;
        }
    }

    public void saveApp(UsageSummary app) {
        try {
            JSONObject json = new JSONObject();
            app.writeToJSON(json);
            // commit writes before returning; an entry with the same name is replaced.
            prefs.edit().putString(app.getName(), json.toString()).commit();
        } catch (Exception e) {
            DebugLog.log("offer not saved: " + e);
        }
    }
}
