package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;

/** The apps picked in the app picker's two lists, saved by package name. */
public class SelectionStore {
    private static final String KEY_PRIMARY = "primary";
    private static final String KEY_SECONDARY = "secondary";
    private static SelectionStore instance;
    private final Context context;
    private final SharedPreferences prefs;

    private SelectionStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("app_selection", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot build two instances.
     */
    public static synchronized SelectionStore getInstance(Context context) {
        if (instance == null) {
            // Keeps only the application context, so the singleton holds no activity alive.
            instance = new SelectionStore(context.getApplicationContext());
        }
        return instance;
    }

    public List<AppItem> getPrimary() {
        return load(KEY_PRIMARY);
    }

    public List<AppItem> getSecondary() {
        return load(KEY_SECONDARY);
    }

    public void savePrimary(List<AppItem> apps) {
        // Replaces the whole saved set. Only the keys are stored; load rebuilds the items from the
        // installed apps.
        prefs.edit().putStringSet(KEY_PRIMARY, AppListUtil.toKeys(apps)).apply();
    }

    public void saveSecondary(List<AppItem> apps) {
        prefs.edit().putStringSet(KEY_SECONDARY, AppListUtil.toKeys(apps)).apply();
    }

    /** The launchable apps saved under that key. */
    private List<AppItem> load(String key) {
        // Both lists are matched against getSecondaryApps. With nothing saved, an empty set is
        // matched.
        return AppListUtil.matchKeys(AppListUtil.getSecondaryApps(context), prefs.getStringSet(key, new HashSet<String>()));
    }
}
