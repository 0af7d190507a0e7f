/*
 * Static checks of runtime permissions, with a shortcut for the storage-write permission the
 * activities ask for.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtil {

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean hasPermission(Context context, String str) {
        // Below API 23 permissions are granted at install, so any permission reports true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(str) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
