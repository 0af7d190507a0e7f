package net.valmedex;

import android.view.ViewGroup;

/**
 * Layout params of a coordinator child, whose changes its behaviour is told of.
 */
public class BehaviorParams extends ViewGroup.MarginLayoutParams {
    /**
     * Each size is exact pixels or MATCH_PARENT or WRAP_CONTENT.
     */
    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
