/*
 * Common contract for entries shown for cleaning: a title, a size, whether the entry may be
 * deleted, and an icon.
 */
package net.valmedex;

import android.graphics.drawable.Drawable;

public interface Cleanable {
    public String getTitle();

    public long getSize();

    public boolean isDeletable();

    public Drawable getIcon();
}
