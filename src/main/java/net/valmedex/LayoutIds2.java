package net.valmedex;

/**
 * Raw layout ids kept as plain integers.
 */
public final class LayoutIds2 {

    public static final int LAYOUT_2 = 2131230772;
    public static final int LAYOUT_1 = 2131230894;

    // Title of the system cache item (a string id).
    public static final int junkTitle = LAYOUT_1;
}
