package net.valmedex;

import android.util.Log;

/**
 * Debug log output; callers check DebugFlags.enabled first.
 */
public class DebugLog {
    private static final String TAG = "FastCleaner";

    /**
     * Every message shares this one tag, so logcat can be filtered by it.
     */
    public static void log(String message) {
        Log.d(TAG, message);
    }
}
