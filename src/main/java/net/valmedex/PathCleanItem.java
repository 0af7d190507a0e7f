/*
 * Cleanable item for ad cache paths. Each path is measured once when added and its size is added
 * to cachedSize. getSize adds any extra size and applies the multiplier. The item is always
 * deletable, so it is always preselected, and clean deletes every path without checking the
 * results.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class PathCleanItem extends CleanItem {
    public String title;
    /**
     * Extra bytes supplied by the caller, counted in getSize without any path behind them.
     */
    private long extraSize = 0;
    protected List<String> paths = new ArrayList<>();

    public PathCleanItem(Context context, String title, String pathName) {
        type = JunkType.ADCACHE;
        this.context = context;
        this.title = title;
        if (null != pathName) {
            paths.add(pathName);
            cachedSize += FileSizer.sizeOf(pathName);
        }

        setSelected(isDeletable());
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public synchronized long getSize() {
        // Example: extra 0 and cached 500 with multiplier 1.2 gives 600.
        return (long) (multiplier * (extraSize + cachedSize));
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(JunkIconIds.AD_ICON);
    }

    @Override
    public synchronized void clean() {
        for (final String p : paths) {
            FileDeleter.delete(p);
        }
    }

    @Override
    public synchronized String getPath() {
        // The first path stands for the whole item; the empty string is returned when there are no
        // paths.
        return paths.size() > 0 ? paths.get(0) : "";
    }

    public void setExtraSize(long extraSize) {
        this.extraSize = extraSize;
    }

    public synchronized void addPath(String path) {
        paths.add(path);
        cachedSize += FileSizer.sizeOf(path);
    }

}
