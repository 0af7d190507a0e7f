package net.valmedex;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * Renames each named view to the name the overrides map gives for it.
 */
final class NameOverridesSetter implements Runnable {
    private final ArrayList<View> views;
    private final Map<String, String> nameOverrides;

    NameOverridesSetter(ArrayList<View> views, Map<String, String> nameOverrides) {
        this.views = views;
        this.nameOverrides = nameOverrides;
    }

    @Override
    public void run() {
        for (View view : views) {
            String name = view.getTransitionName();
            // Views without a transition name are skipped. A name missing from the map becomes
            // null, which clears the view's transition name.
            if (name != null) {
                view.setTransitionName(nameOverrides.get(name));
            }
        }
    }
}
