package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * Attribute sets read with obtainStyledAttributes, and the index of each attribute in its set.
 */
final class Styleable {
    /** A layout child's animation mode flags and interpolator (AnimatedLayoutParams). */
    static final int[] LAYOUT = R.styleable.AnimatedLayoutParams;
    /**
     * These are indexes into the array LAYOUT obtains; read them from that TypedArray only.
     */
    static final int LAYOUT_MODE = R.styleable.AnimatedLayoutParams_layout_mode;
    static final int LAYOUT_INTERPOLATOR = R.styleable.AnimatedLayoutParams_layout_interpolator;

    private Styleable() {
    }
}
