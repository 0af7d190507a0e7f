/*
 * Represents an APK file on disk as a clean item: the constructor measures the file once, getIcon
 * reads the icon from the archive itself, and clean deletes the file and logs the outcome.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

public class ObsoleteApkJunk extends CleanItem {
    boolean deletable = true;
    boolean removeOnly = false;
    public String label;
    public String apkPath;

    public ObsoleteApkJunk(Context context, String appLabel, String apkPath, boolean isDeletable,
            boolean isRemoveOnly) {
        type = JunkType.OBSOLUTEAPK;
        this.context = context;
        label = appLabel;
        this.apkPath = apkPath;
        deletable = isDeletable;
        removeOnly = isRemoveOnly;
        // Size is measured only here; an empty or null path leaves cachedSize at its inherited
        // value.
        if (!TextUtils.isEmpty(apkPath)) {
            cachedSize = FileSizer.sizeOf(apkPath);
        }
        // Selection starts out matching the deletable flag.
        setSelected(isDeletable());
        multiplier = 1.0f;
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public long getSize() {
        return (long) (cachedSize * multiplier);
    }

    @Override
    public boolean isDeletable() {
        // The constructor's flag decides deletability.
        return deletable;
    }

    @Override
    public Drawable getIcon() {
        if (iconDrawable != null)
            return iconDrawable;
        PackageManager pm = context.getPackageManager();
        // Parses the archive without installing it; a null result leaves the icon null, and the
        // parse is retried on the next call.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source dirs at the archive lets getApplicationIcon load the icon from
            // that file.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            iconDrawable = pm.getApplicationIcon(appInfo);
        }
        return iconDrawable;
    }

    @Override
    public void clean() {
        if (FileDeleter.delete(apkPath)) {
            CleanLog.logDebug("[junkclean]obsolete apk deleted:" + apkPath);
        } else CleanLog.logError("[junkclean]obsolete apk delete failed:" + apkPath);
    }

    @Override
    public String getPath() {
        return apkPath;
    }

    /**
     * Read once, when the class is initialized.
     */
    public static final String EXTERNAL_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
}
