package net.valmedex;

import android.content.Context;

/**
 * Reads colour resources.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorId) {
        // The theme-aware overload resolves theme attributes and needs API 23 or later.
        return context.getResources().getColor(colorId, context.getTheme());
    }
}
