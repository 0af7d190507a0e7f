package net.valmedex;

import android.content.Context;

/**
 * Reads colour resources.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId, context.getTheme());
    }

    public static int resolveColor(Context context, int colorId) {
        return getColor(context, colorId);
    }
}
