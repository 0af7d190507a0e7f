package net.valmedex;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage roots and device memory for the junk scan.
 */
public class MemoryInfo {

    /** Storage roots to scan, without a trailing "/": rule paths start with one. */
    public static List<String> getRootPaths() {
        List<String> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        return roots;
    }

    /** The folder that holds each app's external data, e.g. /sdcard/Android/data. */
    public static String getAppCacheRoot(Context context) {
        // The context is not used. The path always hangs off the primary external storage.
        return new File(Environment.getExternalStorageDirectory(), "Android/data").getAbsolutePath();
    }

    /** Total RAM in bytes. */
    public static long getTotalMemory() {
        // This reads through CleanManager's context, so that manager must hold a context before
        // this is called.
        ActivityManager am = (ActivityManager) CleanManager.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }
}
