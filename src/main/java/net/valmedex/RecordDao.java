package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's ignore list: package names kept in the "white_list" preferences under the set that
 * the junk scanner reads when it leaves packages out of the memory scan.
 */
public class RecordDao {
    private static final String PREFS_NAME = "white_list";
    private static final String KEY_PACKAGES = "selected_app_name_set";
    private static final RecordDao INSTANCE = new RecordDao();

    public static RecordDao getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized boolean exists(String pkg) {
        // A missing key reads as an empty set, so the package counts as not listed.
        return prefs().getStringSet(KEY_PACKAGES, new HashSet<String>()).contains(pkg);
    }

    public synchronized void insert(String pkg) {
        // Copied first: the set from getStringSet must not be modified in place, or the change may
        // not be saved.
        Set<String> set = new HashSet<>(prefs().getStringSet(KEY_PACKAGES, new HashSet<String>()));
        set.add(pkg);
        // Synchronized methods keep two edits from each copying the old set and losing one change.
        prefs().edit().putStringSet(KEY_PACKAGES, set).apply();
    }

    public synchronized void remove(String pkg) {
        Set<String> set = new HashSet<>(prefs().getStringSet(KEY_PACKAGES, new HashSet<String>()));
        set.remove(pkg);
        prefs().edit().putStringSet(KEY_PACKAGES, set).apply();
    }
}
