package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's preferences file through the application context.
 */
public class PrefsHelper {
    /**
     * Shared with PrefsUtil and PrefManager; renaming it loses all saved values.
     */
    static final String PREFS_NAME = "app_prefs";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Uses the context held by AppContextHolder, so callers need no context of their own.
        return prefs(AppContextHolder.getAppContext()).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background; getters see the new value at once.
        prefs(AppContextHolder.getAppContext()).edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(AppContextHolder.getAppContext()).getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs(AppContextHolder.getAppContext()).edit().putLong(key, value).apply();
    }
}
