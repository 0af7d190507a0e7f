package net.valmedex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The package names picked in the app picker's filtered list (mode 100). */
public class SelectionPrefs {
    private static final String KEY = "selection_keys";

    private static SharedPreferences prefs() {
        // Same file as SelectionStore, but under its own key.
        return AppContextHolder.getAppContext().getSharedPreferences("app_selection", Context.MODE_PRIVATE);
    }

    public static Set<String> load() {
        // Copied, because the set that getStringSet returns must not be modified; an absent key
        // gives an empty set.
        return new HashSet<>(prefs().getStringSet(KEY, new HashSet<String>()));
    }

    public static void save(Set<String> keys) {
        prefs().edit().putStringSet(KEY, keys).apply();
    }
}
