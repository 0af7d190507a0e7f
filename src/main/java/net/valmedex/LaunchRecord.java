package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad splash's launch record: the day it last showed, its launch index that day and its launch count. */
public class LaunchRecord {
    /**
     * Stored key strings differ from the constant names; changing a key string loses what earlier
     * launches saved.
     */
    private static final String LAST_SHOW_DAY = "next_show_day";
    private static final String LAUNCH_INDEX = "next_launch_index";
    private static final String LAUNCH_COUNT = "launch_count";
    private static LaunchRecord instance;

    public static synchronized LaunchRecord getInstance() {
        if (instance == null) {
            instance = new LaunchRecord();
        }
        return instance;
    }

    /**
     * Looked up on each call, so no preferences object is held between calls.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("launch_record", Context.MODE_PRIVATE);
    }

    public String getLastShowDay() {
        return prefs().getString(LAST_SHOW_DAY, "");
    }

    public void updateShowDay() {
        prefs().edit().putString(LAST_SHOW_DAY, DateUtil.today()).apply();
    }

    public int getLaunchIndex() {
        // 0 before any index has been set.
        return prefs().getInt(LAUNCH_INDEX, 0);
    }

    public void setLaunchIndex(int index) {
        prefs().edit().putInt(LAUNCH_INDEX, index).apply();
    }

    public void incrementLaunchCount() {
        prefs().edit().putInt(LAUNCH_COUNT, prefs().getInt(LAUNCH_COUNT, 0) + 1).apply();
    }
}
