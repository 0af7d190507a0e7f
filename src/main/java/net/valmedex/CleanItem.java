/*
 * Base class for cleanable entries. It holds the context, icon caches, a cached size, the
 * selection flag, a junk type that defaults to app cache, and a size multiplier of 1.2 that
 * subclasses apply in getSize. isEmpty depends on the subclass's getSize.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class CleanItem implements Cleanable {
    protected Context context;
    protected Bitmap iconBitmap = null;
    protected Drawable iconDrawable = null;
    protected long cachedSize = 0;
    private boolean selected = false;
    protected JunkType type = JunkType.APPCACHE;
    protected float multiplier = 1.2f;

    public JunkType getType() {
        return type;
    }

    public abstract void clean();

    public boolean isEmpty() {
        return getSize() == 0;
    }

    public abstract String getPath();

    public void setMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }

    public void setSelected(boolean s) {
        selected = s;
    }

    public boolean isSelected() {
        return selected;
    }
}
