package net.valmedex;

/**
 * The six feature switches of the tools screen, kept in the app's preferences; all start off.
 */
public class FeatureSettings {
    /**
     * Holds no state; every read and write goes to the preferences.
     */
    private static final FeatureSettings INSTANCE = new FeatureSettings();

    public static FeatureSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The key strings are the stored preference names; renaming one sends that switch back to off.
     */
    private boolean get(String key) {
        // A key never written reads as false, so every switch starts off.
        return PrefsHelper.getBoolean(key, false);
    }

    private void set(String key, boolean value) {
        PrefsHelper.putBoolean(key, value);
    }

    public boolean isFloatWindowShown() {
        return get("feature_float_window");
    }

    public void setFloatWindowShown(boolean value) {
        set("feature_float_window", value);
    }

    public boolean isLockEnabled() {
        return get("feature_lock");
    }

    public void setLockEnabled(boolean value) {
        set("feature_lock", value);
    }

    public boolean isAutoStart() {
        return get("feature_auto_start");
    }

    public void setAutoStart(boolean value) {
        set("feature_auto_start", value);
    }

    public boolean isNotificationEnabled() {
        return get("feature_notification");
    }

    public void setNotificationEnabled(boolean value) {
        set("feature_notification", value);
    }

    public boolean isCleanEnabled() {
        return get("feature_clean");
    }

    public void setCleanEnabled(boolean value) {
        set("feature_clean", value);
    }

    public boolean isGuideShown() {
        return get("feature_guide");
    }

    public void setGuideShown(boolean value) {
        set("feature_guide", value);
    }
}
