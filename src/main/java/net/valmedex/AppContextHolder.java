package net.valmedex;

import android.content.Context;

/**
 * Holds the application context, set once by the Application.
 */
public class AppContextHolder {
    private static Context appContext;

    public static void setAppContext(Context context) {
        // Keeps the application context so no activity is held; uses the given one when that is
        // null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        // Null until setAppContext has run.
        return appContext;
    }
}
