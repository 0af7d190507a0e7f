/*
 * Groups three named int constants in a final class.
 */
package net.valmedex;

public final class DrawableIds2 {
    public static final int backIcon = 2130837871;
    public static final int closeIcon = 2130837759;
    public static final int expandIcon = 2130837755;
}
