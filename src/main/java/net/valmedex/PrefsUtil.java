package net.valmedex;

import android.content.Context;

/**
 * Long values in the app's preferences file.
 */
public class PrefsUtil {

    public static long getLong(Context context, String key, long defValue) {
        return PrefsHelper2.prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        PrefsHelper2.prefs(context).edit().putLong(key, value).apply();
    }
}
