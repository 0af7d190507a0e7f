package net.valmedex;

import android.util.Log;

/** Tagged messages of the web view ad controller to the Android log. */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
