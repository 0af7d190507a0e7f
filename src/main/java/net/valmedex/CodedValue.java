package net.valmedex;

/**
 * A constant that stands for a number, such as Toggle's OFF (0) and ON (1).
 */
public interface CodedValue {
    /**
     * Returns the number the constant stands for. For example, DebugMode.MODE_3 returns 3.
     */
    int getValue();
}
