package net.valmedex;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * Renames each named view back to the key that the overrides map sends to its name.
 */
final class GroupNameOverridesSetter implements Runnable {
    private final ArrayList<View> views;
    private final Map<String, String> nameOverrides;

    GroupNameOverridesSetter(ArrayList<View> views, Map<String, String> nameOverrides) {
        this.views = views;
        this.nameOverrides = nameOverrides;
    }

    @Override
    public void run() {
        for (View view : views) {
            String name = view.getTransitionName();
            // Views without a transition name are left alone.
            if (name == null) {
                continue;
            }
            // Scans the whole map for each view; with duplicate values, the first matching entry
            // in iteration order wins.
            for (Map.Entry<String, String> entry : nameOverrides.entrySet()) {
                if (name.equals(entry.getValue())) {
                    // Only one rename per view, so a renamed view is not matched again against its
                    // new name.
                    view.setTransitionName(entry.getKey());
                    break;
                }
            }
        }
    }
}
