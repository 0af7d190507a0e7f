/*
 * Collects per-package cache sizes into one deletable item and, on clean, asks the package manager
 * to free storage through a hidden method found by reflection.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SystemCacheJunk extends AppCacheItem {

    public List<String> packageNames = new ArrayList<String>();
    /**
     * Parallel to packageNames: sizes entry i belongs to packageNames entry i.
     */
    public List<Long> sizes = new ArrayList<Long>();
    private long extraBytes = 0;

    public SystemCacheJunk(Context context) {
        super(context, "android", null, null, null, 0, 0);
        // Starts at 0, so the total is the sum of the packages plus the extra bytes.
        cachedSize = 0;
    }

    @Override
    public String getTitle() {
        return context.getString(JunkStringIds.SYSTEM_CACHE_TITLE);
    }

    @Override
    public synchronized long getSize() {
        // Example: packages of 300 and 200 bytes with 50 extra bytes and multiplier 1 give 550.
        return (long) ((cachedSize + extraBytes) * multiplier);
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        if (iconDrawable == null)
            iconDrawable = context.getResources().getDrawable(JunkIconIds.CACHE_ICON);
        return iconDrawable;
    }

    @Override
    public void clean() {
        PackageManager mPm = context.getPackageManager();
        Method freeStorageAndNotify;
        try {
            // The method is not public API, so it is looked up by name and parameter types at run
            // time.
            freeStorageAndNotify =
                    mPm.getClass().getMethod("freeStorageAndNotify", long.class, android.content.pm.IPackageDataObserver.class);
            StorageCallback callback = new StorageCallback(this);
            // Long.MAX_VALUE requests as much space as possible; any lookup or invocation failure
            // is printed and otherwise ignored.
            freeStorageAndNotify.invoke(mPm, Long.MAX_VALUE, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setExtraBytes(long extraBytes) {
        this.extraBytes = extraBytes;
    }

    public synchronized void addPackage(String packageName, long size) {
        packageNames.add(packageName);
        sizes.add(size);
        // Runs under the same lock as getSize, keeping the two lists and the total in step.
        this.cachedSize += size;
    }

}
