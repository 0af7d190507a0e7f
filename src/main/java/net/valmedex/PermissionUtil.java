package net.valmedex;

import android.content.Context;
import android.os.Build;

public class PermissionUtil {

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Below API 23 permissions are granted at install time, so this always reports true there.
     */
    public static boolean hasPermission(Context context, String str) {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 23 || PermissionChecks.checkSelfPermission(context, str) == 0) {
            return true;
        }
        return false;
    }
}
