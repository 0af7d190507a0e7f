package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/** The feature's settings: on or off, its mode flags and its level. */
public class StatusSettings {
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_MODE_FLAGS = "mode_flags";
    private static final String KEY_LEVEL = "level";

    private static SharedPreferences prefs() {
        // The preferences are looked up on every call, so every reader sees the same stored
        // values.
        return AppContextHolder.getAppContext().getSharedPreferences("feature_status", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        // Until first written, the defaults are enabled, the primary mode, and the medium level.
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply writes to disk in the background, but a read made right after already returns the
        // new value.
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static int getModeFlags() {
        return prefs().getInt(KEY_MODE_FLAGS, ModeFlag.PRIMARY.getValue());
    }

    public static void setModeFlags(int flags) {
        prefs().edit().putInt(KEY_MODE_FLAGS, flags).apply();
    }

    public static int getLevel() {
        return prefs().getInt(KEY_LEVEL, LevelOption.MEDIUM.getValue());
    }

    public static void setLevel(int level) {
        prefs().edit().putInt(KEY_LEVEL, level).apply();
    }
}
