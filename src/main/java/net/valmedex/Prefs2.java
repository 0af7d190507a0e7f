package net.valmedex;

import android.content.Context;

/**
 * Int values in the app's preferences file.
 */
public class Prefs2 {

    public static int getInt(Context context, String key, int defValue) {
        return PrefsHelper2.prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PrefsHelper2.prefs(context).edit().putInt(key, value).apply();
    }
}
