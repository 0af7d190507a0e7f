package net.valmedex;

import android.Manifest;
import android.content.Context;

/** The storage check of the house ads. */
public class PermissionHelper {
    /** write: whether the storage is to be written, else only read. */
    public static boolean canUseStorage(Context context, boolean write) {
        // Only one permission is checked, so a write check does not look at the read permission.
        return PermissionUtil.hasPermission(context,
                write ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
