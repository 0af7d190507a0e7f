package net.valmedex;

import android.content.Context;
import android.os.Process;

/**
 * Permission checks for this process.
 */
public class PermissionChecks {

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
