package net.valmedex;

public class AdUtil {
    /** True when more than windowMs have passed since time (both in ms). */
    public static boolean isExpired(long windowMs, long time) {
        // Strict: at exactly windowMs it is not yet expired, and a time in the future never is.
        return System.currentTimeMillis() - time > windowMs;
    }
}
