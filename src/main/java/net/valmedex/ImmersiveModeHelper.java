package net.valmedex;

import android.view.View;

/**
 * Hides the status and navigation bars behind a full-screen view; a swipe from the edge shows them
 * for a moment.
 */
public class ImmersiveModeHelper {

    /** The int is a tag like the other int arguments of the calling screen; it sets no flag. */
    public static void applyImmersiveMode(View view, int tag) {
        // The LAYOUT flags keep content laid out as if bars were gone, so it does not shift;
        // STICKY hides them again.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
