package net.valmedex;

import android.graphics.Rect;
import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** True when the screen point lies on one of the views as shown; bounds is reused for each view's area. */
    public static boolean isPointInsideViews(Rect bounds, int x, int y, View... views) {
        for (View view : views) {
            // getGlobalVisibleRect overwrites bounds, so its contents after the call belong to the
            // last view checked.
            if (view != null && view.getGlobalVisibleRect(bounds) && bounds.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
