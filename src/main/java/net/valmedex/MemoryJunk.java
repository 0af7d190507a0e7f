/*
 * Wraps one app package as a clean item whose size is set through the public size field and whose
 * icon is looked up lazily from the installed package, then cached.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The memory a running app takes; cleaning it kills the app's process. Its type is MEMORYJUNK.
 */
public class MemoryJunk extends CleanItem {
    public int size = 0;
    public String label;
    public String packageName;

    public MemoryJunk(Context context, String appLabel, String packageName) {
        type = JunkType.MEMORYJUNK;
        this.context = context;
        label = appLabel;
        this.packageName = packageName;
        multiplier = 1.0f;
        // Always selected at creation, since isDeletable returns true.
        setSelected(isDeletable());
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public long getSize() {
        // The constructor fixes multiplier at 1.0, so size comes back unchanged unless multiplier
        // is changed later.
        return (long) (size * multiplier);
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        if (iconDrawable != null)
            return iconDrawable;
        ApplicationInfo info = null;
        PackageManager pm = null;
        try {
            pm = context.getPackageManager();
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The package may no longer be installed; leave the icon unset then.
        if (info != null) {
            iconDrawable = pm.getApplicationIcon(info);
        }
        return iconDrawable;
    }

    @Override
    public void clean() {
        // Uses CleanManager's context rather than the one passed to the constructor.
        ProcessLister.killProcess(CleanManager.getInstance().getContext(), packageName);
    }

    @Override
    public String getPath() {
        // The label stands in as the path.
        return getTitle();
    }
}
