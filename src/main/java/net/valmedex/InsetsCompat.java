package net.valmedex;

import android.view.WindowInsets;

/**
 * Window insets as a coordinator behaviour receives and hands back.
 */
public class InsetsCompat {
    /**
     * Wraps the platform insets as received; it adds no fields of its own.
     */
    final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }
}
