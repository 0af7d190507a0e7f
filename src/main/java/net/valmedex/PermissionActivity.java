package net.valmedex;

import android.content.Intent;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Checks storage permission on create and reports the outcome through overridable hooks.
 */
public class PermissionActivity extends BaseActivity2 {

    final String path = Constants.KEY_PERMISSION_PROMPT;
    public static final String DEFAULT_PATH = Constants.KEY_PERMISSION_RATIONALE;

    /**
     * Granted calls onPermissionGranted; otherwise the permission is asked for (SDK 23+), and
     * onPermissionDenied runs only where it cannot be.
     */
    void checkPermission() {
        if (PermissionUtil.hasStoragePermission(this)) {
            onPermissionGranted();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            // After "don't ask again" only the app's settings page can grant it (request code 2);
            // otherwise the system asks (request code 3).
            if (!PrefsHelper.getBoolean(this.path, true) && !shouldShowRequestPermissionRationale) {
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)), 2);
            } else {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
            }
            return;
        }
        onPermissionDenied();
    }

    protected void onPermissionDenied() {
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 2 re-checks the permission on return, as it may have been granted
        // elsewhere.
        if (i == 2 && PermissionUtil.hasStoragePermission(this)) {
            onPermissionGranted();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onCreateExtra();
        checkPermission();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Request code 3 only; a result of 0 is granted, and denial stores whether a rationale
        // should be shown.
        if (i == 3 && Build.VERSION.SDK_INT >= 23 && iArr != null && iArr.length > 0) {
            if (iArr[0] != 0) {
                if (strArr != null && strArr.length > 0) {
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(strArr[0]);
                    PrefsHelper.putBoolean(DEFAULT_PATH, shouldShowRequestPermissionRationale);
                    return;
                }
                return;
            }
            onPermissionGranted();
        }
    }

    public void onPermissionGranted() {
    }

    public void onCreateExtra() {
    }
}
