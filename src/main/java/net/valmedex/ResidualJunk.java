/*
 * Represents a leftover path for one or more packages; its size is measured lazily and cached
 * until markStale, and clean deletes the path and records it in delete_junk_path.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ResidualJunk extends CleanItem {

    /**
     * Holds package names, the first from the constructor; clean writes one record per entry.
     */
    public List<String> paths = new ArrayList<String>();

    public String label;

    public String path;
    boolean sizeComputed = false;

    public ResidualJunk(Context context, String packageName, String appLabel, String fullPath) {

        type = JunkType.RESIDUALJUNK;
        this.context = context;
        paths.add(packageName);
        label = appLabel;
        path = fullPath;
        setSelected(isDeletable());
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public long getSize() {
        // The first call measures path; later calls reuse cachedSize until markStale clears the
        // flag.
        if (!sizeComputed) {
            if (!TextUtils.isEmpty(path)) {
                cachedSize = FileSizer.sizeOf(path);
            }
            sizeComputed = true;
        }
        return (long) (cachedSize * multiplier);
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(JunkIconIds.RESIDUAL_ICON);
    }

    @Override
    public void clean() {
        // The records below are written whether or not this delete succeeded.
        FileDeleter.delete(path);
        List<JunkPath> pathList = new ArrayList<JunkPath>();
        for (String string : paths) {
            JunkPath junkPath = new JunkPath();
            // Every record carries the same path, with its own package name and the current time.
            junkPath.setPath(path);
            junkPath.setCreateTime(System.currentTimeMillis());
            junkPath.setPackageName(string);
            pathList.add(junkPath);
        }
        // 1000 * 60 * 60 * 24 is 86400000 ms, one day; older rows are purged before the new ones
        // are inserted.
        Long threshold = System.currentTimeMillis() - (1000 * 60 * 60 * 24);
        JunkDatabase.getInstance().getPathTable().deleteOlderThan(threshold);
        JunkDatabase.getInstance().getPathTable().insertAll(pathList);
    }

    @Override
    public String getPath() {
        return path;
    }

    public void markStale() {
        sizeComputed = false;
    }

}
