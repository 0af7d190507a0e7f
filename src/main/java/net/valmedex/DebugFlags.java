package net.valmedex;

/**
 * Debug switch read before debug logging; SdkLauncher sets it from the app's debug setting.
 */
public class DebugFlags {
    /**
     * Stays off until SdkLauncher sets it, so earlier messages are not logged.
     */
    public static boolean enabled = false;
}
