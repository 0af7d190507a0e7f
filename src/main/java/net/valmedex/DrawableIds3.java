package net.valmedex;

/**
 * Raw resource ids kept as plain integers.
 */
public final class DrawableIds3 {

    public static final int ICON_1 = 2130837962;
    public static final int ICON_2 = 2130837657;
    public static final int ICON_3 = 2130837656;

    // Icons of the junk items: system cache, ad and temp files, residual files.
    public static final int cacheIcon = ICON_1;
    public static final int adIcon = ICON_2;
    public static final int residualIcon = ICON_3;

}
