package net.valmedex;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Screen sizes and unit conversion from the display metrics, byte sizes as number and unit texts,
 * and whether this app's accessibility service is switched on.
 */
public class DeviceUtils {

    private static DisplayMetrics metrics() {
        // System resources give the display's own metrics, without the app's configuration
        // overrides.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenWidthDp() {
        // The cast truncates. For example, 1080 px at density 2.75 gives 392 dp, not 392.7.
        return (int) (metrics().widthPixels / metrics().density);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp when the system has no such dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : dpToPx(24);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int spToPx(float sp) {
        return Math.round(sp * metrics().scaledDensity);
    }

    /** 1024-based: B, KB, MB or GB, whichever keeps the number under 1024. */
    public static String getSizeUnit(long bytes) {
        // The limits are powers of 1024. For example, 1023 bytes is "B" and 1536 bytes is "KB".
        if (bytes < 1024L) {
            return "B";
        } else if (bytes < 1024L * 1024L) {
            return Constants.UNIT_KB;
        } else if (bytes < 1024L * 1024L * 1024L) {
            return Constants.UNIT_MB;
        }
        return "GB";
    }

    /** The number that goes with getSizeUnit, with one decimal. */
    public static String formatSizeNumber(long bytes) {
        if (bytes < 1024L) {
            return String.valueOf(bytes);
        }
        // For 1536 bytes: 1 step, 1536 / 1024 = 1.5, which shows as "1.5" and, with the unit,
        // "1.5KB".
        int steps = bytes < 1024L * 1024L ? 1 : bytes < 1024L * 1024L * 1024L ? 2 : 3;
        // Locale.US keeps the dot as the decimal mark. Rounding can reach 1024: 1048575 bytes
        // shows "1024.0" KB.
        return String.format(Locale.US, "%.1f", bytes / Math.pow(1024, steps));
    }

    public static String formatSizeWithUnit(long bytes) {
        return formatSizeNumber(bytes) + getSizeUnit(bytes);
    }

    public static boolean isAccessibilityServiceEnabled() {
        Context context = AppContextHolder.getAppContext();
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting is null when no service is on. Matching "package/" accepts any service class
        // of this package.
        return services != null && services.contains(context.getPackageName() + "/");
    }
}
