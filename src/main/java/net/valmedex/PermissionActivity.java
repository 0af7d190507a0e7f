/*
 * Base activity that obtains write-external-storage permission at creation and reports the outcome
 * through overridable hooks. onCreate runs onCreateExtra and then checkPermission, which either
 * calls onPermissionGranted at once, sends the user to the app's settings page or opens the system
 * dialog. The answer comes back in onActivityResult or onRequestPermissionsResult. A stored
 * preference records whether a rationale should be shown, and it decides between the settings page
 * and the dialog next time.
 */
package net.valmedex;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class PermissionActivity extends BaseActivity2 {

    /**
     * Preference key read in checkPermission; DEFAULT_PATH holds the same key and is where denials
     * are written.
     */
    final String path = Constants.KEY_PERMISSION_PROMPT;
    public static final String DEFAULT_PATH = Constants.KEY_PERMISSION_PROMPT;

    /**
     * Granted calls onPermissionGranted; otherwise the permission is asked for (SDK 23+), and
     * onPermissionDenied runs only where it cannot be.
     */
    void checkPermission() {
        if (PermissionUtil.hasStoragePermission(this)) {
            onPermissionGranted();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page rechecks the permission; if it is still missing,
        // nothing further runs.
        if (requestCode == 2 && PermissionUtil.hasStoragePermission(this)) {
            onPermissionGranted();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateExtra comes first because checkPermission may call onPermissionGranted straight
        // away, before onCreate returns.
        onCreateExtra();
        checkPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 only; denial stores whether a rationale should be shown.
        if (requestCode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A denial that comes back with no permission names stores nothing.
                if (permissions != null && permissions.length > 0) {
                    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(permissions[0]);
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
