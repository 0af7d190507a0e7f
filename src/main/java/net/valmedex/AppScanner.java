package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * App lists for the main strip, the cooler and the ignore-list screens: each entry is a
 * launchable app other than this one, with its label and icon.
 */
public class AppScanner {

    /** Apps with running processes; when the system shows none but this app, all launchable apps. */
    public static ArrayList<AppItem> getRecentApps() {
        // Needs AppContextHolder to be set before any scan.
        Context context = AppContextHolder.getAppContext();
        Set<String> launchable = launchablePackages(context);
        Set<String> running = new LinkedHashSet<>();
        for (ProcessInfo process : ProcessLister.getRunningProcesses(context)) {
            // Processes without a launcher activity are dropped; several processes of one package
            // add it once.
            if (launchable.contains(process.getPackageName())) {
                running.add(process.getPackageName());
            }
        }
        // With no other app seen running, every launchable app is listed instead.
        return toItems(context, running.isEmpty() ? launchable : running);
    }

    /** Apps on the ignore list. */
    public static List<AppItem> getWhitelistedApps() {
        return appsOnIgnoreList(true);
    }

    /** Apps not on the ignore list. */
    public static List<AppItem> getUnlistedApps() {
        return appsOnIgnoreList(false);
    }

    /** Launchable apps that are (listed true) or are not (false) on the ignore list. */
    private static List<AppItem> appsOnIgnoreList(boolean listed) {
        Context context = AppContextHolder.getAppContext();
        Set<String> packages = new LinkedHashSet<>();
        for (String pkg : launchablePackages(context)) {
            // One record lookup is made per launchable package.
            if (RecordDao.getInstance().exists(pkg) == listed) {
                packages.add(pkg);
            }
        }
        return toItems(context, packages);
    }

    private static Set<String> launchablePackages(Context context) {
        // MAIN with LAUNCHER finds launcher activities, so packages without one never appear.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> packages = new LinkedHashSet<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String pkg = info.activityInfo.packageName;
            // Several launcher activities of one package give one entry, and this app is left out.
            if (!pkg.equals(context.getPackageName())) {
                packages.add(pkg);
            }
        }
        return packages;
    }

    private static ArrayList<AppItem> toItems(Context context, Set<String> packages) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppItem> items = new ArrayList<>();
        for (String pkg : packages) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                AppItem item = new AppItem();
                item.setPackageName(pkg);
                item.setLabel(String.valueOf(pm.getApplicationLabel(info)));
                item.setIcon(pm.getApplicationIcon(info));
                items.add(item);
            } catch (PackageManager.NameNotFoundException e) {
                // Removed since it was listed.
            }
        }
        return items;
    }
}
