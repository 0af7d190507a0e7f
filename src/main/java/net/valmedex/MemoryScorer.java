package net.valmedex;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory score for the main screen: the share of RAM in use, 0 to 100.
 */
public class MemoryScorer {

    /** The argument is not used. */
    public static int getMemoryScore(int unused) {
        ActivityManager am = (ActivityManager) AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }
}
