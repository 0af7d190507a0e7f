package net.valmedex;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Centres a transition on a fixed rectangle; an empty one leaves the default centre.
 */
final class RectEpicenterCallback extends Transition.EpicenterCallback {
    private final Rect rect;

    RectEpicenterCallback(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // Null asks the transition for its default epicenter, for both a null and a zero-area
        // rectangle.
        return rect == null || rect.isEmpty() ? null : rect;
    }
}
