package net.valmedex;

import com.evnolor.popup.FloatingSelectorView;

/** Shrinks the app picker's panel away (1 to 0), fading the backdrop out with it. */
public class HideUpdateListener extends ShowUpdateListener {
    /**
     * Adds nothing to ShowUpdateListener; the direction comes from the animator's 1-to-0 values.
     */
    public HideUpdateListener(FloatingSelectorView view) {
        super(view);
    }
}
