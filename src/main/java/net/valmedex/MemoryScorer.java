package net.valmedex;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Memory score for the main screen: the share of RAM in use, 0 to 100.
 */
public class MemoryScorer {

    /** The argument is not used. */
    public static int getMemoryScore(int unused) {
        ActivityManager am = (ActivityManager) AppContextHolder.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // A zero or negative total means the service gave no figure, so /proc/meminfo is read
        // instead.
        if (info.totalMem <= 0) {
            readMemInfo(info);
        }
        if (info.totalMem <= 0) {
            return 0;
        }
        // Used share in percent, truncated. Total 4,000,000,000 with 1,000,000,000 available gives
        // 3,000,000,000 * 100 / 4,000,000,000 = 75. Multiplying before dividing keeps the
        // precision, and long arithmetic avoids overflow.
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /** Where the system service gives no figures, the kernel's own (in kB) are read. */
    private static void readMemInfo(ActivityManager.MemoryInfo info) {
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.split("\\s+");
                if (parts[0].equals("MemTotal:")) {
                    // meminfo gives kB, so "MemTotal: 3900000 kB" becomes 3,993,600,000 bytes.
                    info.totalMem = Long.parseLong(parts[1]) * 1024;
                } else if (parts[0].equals("MemAvailable:")) {
                    info.availMem = Long.parseLong(parts[1]) * 1024;
                }
            }
        } catch (Exception e) {
            // No figures: the score stays 0.
        }
    }
}
