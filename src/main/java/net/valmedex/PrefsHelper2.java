package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's preferences file through the application context.
 */
public class PrefsHelper2 {
    static final String PREFS_NAME = "app_prefs";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean3(String key, boolean defValue) {
        return prefs(AppContextHolder.getAppContext()).getBoolean(key, defValue);
    }

    public static void putBoolean2(String key, boolean value) {
        prefs(AppContextHolder.getAppContext()).edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(AppContextHolder.getAppContext()).getLong(key, defValue);
    }

    public static void putLong2(String key, long value) {
        prefs(AppContextHolder.getAppContext()).edit().putLong(key, value).apply();
    }
}
