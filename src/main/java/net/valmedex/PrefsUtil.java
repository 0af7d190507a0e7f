package net.valmedex;

import android.content.Context;

/**
 * Int and long values in the app's preferences file.
 */
public class PrefsUtil {

    public static int getInt(Context context, String key, int defValue) {
        // A key stored as long must not be read with getInt: SharedPreferences throws
        // ClassCastException on a type mismatch.
        return PrefsHelper.prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PrefsHelper.prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return PrefsHelper.prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        PrefsHelper.prefs(context).edit().putLong(key, value).apply();
    }
}
