package net.valmedex;

/** Remembers when the usage-access settings were last opened from the guide. */
public class UsageAccessTracker {
    private static final String KEY_SETTINGS_OPENED = "usage_access_settings_opened";
    private static UsageAccessTracker instance;

    /**
     * This is synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized UsageAccessTracker getInstance() {
        if (instance == null) {
            instance = new UsageAccessTracker();
        }
        return instance;
    }

    public void markSettingsOpened() {
        // The time is in wall-clock milliseconds, and each call overwrites the one stored before.
        PrefsUtil.putLong(AppContextHolder.getAppContext(), KEY_SETTINGS_OPENED, System.currentTimeMillis());
    }
}
