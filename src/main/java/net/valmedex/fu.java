package net.valmedex;

import android.app.FragmentManager;

/**
 * The project's shrunk name for a fragment manager: i() pops its back stack at once.
 */
public class fu {
    final FragmentManager manager;

    public fu(FragmentManager manager) {
        this.manager = manager;
    }

    /** Pops the top back-stack entry now; false when there was none. */
    public boolean i() {
        return manager.popBackStackImmediate();
    }
}
