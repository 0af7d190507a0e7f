package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Titles of the app picker for its two lists. */
public class SelectorStrings {
    /**
     * String resource ids; resolve them with getString before showing.
     */
    public static final int primaryTitle = R.string.selector_primary_title;
    public static final int secondaryTitle = R.string.selector_secondary_title;
}
