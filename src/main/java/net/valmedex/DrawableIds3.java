package net.valmedex;

/**
 * Raw resource ids kept as plain integers.
 */
public final class DrawableIds3 {

    public static final int ICON_1 = 2130837962;
    public static final int ICON_2 = 2130837657;
    public static final int ICON_3 = 2130837656;

}
