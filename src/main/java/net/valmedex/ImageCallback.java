/*
 * Receives an image either as a resource id or as a drawable.
 */
package net.valmedex;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onImageResource(int iconResId);

    void onImageDrawable(Drawable icon);
}
