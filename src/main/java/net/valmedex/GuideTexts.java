package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The name the usage-access guide gives the app. */
public class GuideTexts {
    /**
     * Computed once at class load; the leading space separates it from TEXT_START.
     */
    public static String label = " " + AppContextHolder.getAppContext().getString(R.string.app_name);
}
