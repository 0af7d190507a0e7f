/*
 * Groups three named int constants in a final class with no methods.
 */
package net.valmedex;

public final class AttrIds4 {

    public static final int backgroundAttr = 2130968731;
    public static final int cornerRadiusAttr = 2130968688;
    public static final int styleAttr = 2130968687;
}
