package net.valmedex;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The app picker's lists and the package-name keys it saves them by. */
public class AppListUtil {
    public static int getOverlayWindowType() {
        // From API 26 TYPE_PHONE cannot be used for overlays, so the newer type is taken there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** The apps running now. */
    public static List<AppItem> getPrimaryApps(Context context) {
        // The context is not used; AppScanner reads the held application context.
        return AppScanner.getRecentApps();
    }

    /** Every launchable app. */
    public static List<AppItem> getSecondaryApps(Context context) {
        List<AppItem> apps = new ArrayList<>(AppScanner.getUnlistedApps());
        // Apps off the ignore list come first, then the listed ones.
        apps.addAll(AppScanner.getWhitelistedApps());
        return apps;
    }

    /** The apps that are not on the ignore list. */
    public static List<AppItem> filterApps(List<AppItem> apps) {
        List<AppItem> kept = new ArrayList<>();
        for (AppItem app : apps) {
            // One record lookup is made per app.
            if (!RecordDao.getInstance().exists(app.getPackageName())) {
                kept.add(app);
            }
        }
        return kept;
    }

    /** The apps whose package names are among the keys, in the apps' order. */
    public static List<AppItem> matchKeys(List<AppItem> apps, Set<String> keys) {
        List<AppItem> matched = new ArrayList<>();
        for (AppItem app : apps) {
            // Apps sharing a package name all match.
            if (keys.contains(app.getPackageName())) {
                matched.add(app);
            }
        }
        return matched;
    }

    public static Set<String> toKeys(List<AppItem> apps) {
        // LinkedHashSet keeps the apps' order and drops repeated package names.
        Set<String> keys = new LinkedHashSet<>();
        for (AppItem app : apps) {
            keys.add(app.getPackageName());
        }
        return keys;
    }
}
