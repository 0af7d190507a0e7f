package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * Holds a colour resource id, not a colour value; resolve it before drawing.
 */
public class SelectorColors {
    public static final int accent = R.color.selector_accent;
}
