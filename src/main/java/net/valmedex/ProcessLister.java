package net.valmedex;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists running processes by package and stops a package's background processes.
 */
public class ProcessLister {

    /** One entry per package of each running process; never null. */
    public static List<ProcessInfo> getRunningProcesses(Context context) {
        // Returned empty, not null, when the system gives no list.
        List<ProcessInfo> result = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return result;
        }
        // For example, a process named com.app:push with no package list gives the package
        // com.app.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A process hosting two packages yields two entries with the same pid.
            if (process.pkgList != null && process.pkgList.length > 0) {
                for (String pkg : process.pkgList) {
                    result.add(new ProcessInfo(process.pid, pkg));
                }
            } else {
                // Without a package list the process name starts with the package name.
                result.add(new ProcessInfo(process.pid, process.processName.split(":")[0]));
            }
        }
        return result;
    }

    public static void killProcess(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Only background processes end, and the call needs the KILL_BACKGROUND_PROCESSES
            // permission.
            am.killBackgroundProcesses(pkg);
        }
    }
}
