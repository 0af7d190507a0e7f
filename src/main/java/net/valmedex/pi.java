package net.valmedex;

import android.view.MotionEvent;

/**
 * Motion event helpers.
 */
public final class pi {
    private pi() {
    }

    /** The event's action without its pointer index. */
    public static int v(MotionEvent event) {
        return event.getActionMasked();
    }
}
