package net.valmedex;

import android.content.Context;
import android.content.pm.PackageManager;

/** The storage and package checks of the house ads. */
public class PermissionHelper {
    /** write: whether the storage is to be written, else only read. */
    public static boolean canUseStorage(Context context, boolean write) {
        return PermissionUtil.hasPermission(context,
                write ? "android.permission.WRITE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
