package net.valmedex;

/**
 * Number helpers.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The value, raised to min or lowered to max when it lies outside them. */
    public static int clamp(int value, int min, int max) {
        // clamp(15, 0, 10) gives 10, and clamp(-3, 0, 10) gives 0.
        return value < min ? min : value > max ? max : value;
    }
}
