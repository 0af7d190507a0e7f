/*
 * Gathers files into one always-deletable cache item: resolvePaths records a path and adds its
 * size, getSize returns the total plus extra bytes times the multiplier, and clean deletes each
 * recorded path.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

public class FileListJunk extends AppCacheItem {
    private long extraBytes = 0;

    public FileListJunk(Context context) {
        super(context, "android", null, null, null, 0, 0);
        // Starts at 1, so the reported size is one byte above the measured files plus extra bytes
        // before scaling.
        cachedSize = 1;
    }

    @Override
    public String getTitle() {
        return context.getString(JunkStringIds.SYSTEM_CACHE_TITLE);
    }

    @Override
    public synchronized long getSize() {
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
    public synchronized  void clean() {
        Iterator<String> iterator=resolvedFiles.iterator();
        while (iterator.hasNext()) {
            FileDeleter.delete(iterator.next());
        }
    }

    public void setExtraBytes(long extraBytes) {
        this.extraBytes = extraBytes;
    }

    public synchronized void resolvePaths(String path) {
        this.resolvedFiles.add(path);
        // Runs under the same lock as getSize and clean, so the path list and the total change
        // together.
        this.cachedSize += FileSizer.sizeOf(path);
    }

}
