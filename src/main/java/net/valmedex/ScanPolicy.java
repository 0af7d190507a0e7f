package net.valmedex;

/**
 * How far the junk scan walks: quick mode skips the walks over the whole storage (log, temp and
 * empty-folder files, and APKs outside the well-known folders).
 */
public class ScanPolicy {
    public static boolean isQuickMode() {
        // Always false, so the scan always takes the full walks.
        return false;
    }
}
