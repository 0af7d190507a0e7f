package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the overlay app picker (com.evnolor.popup.FloatingSelectorView). */
public class SelectorIds {
    /**
     * These are resource ids in the picker's layout; a renamed layout id must also change here.
     */
    public static final int closeArea = R.id.selector_close_area;
    public static final int cancel = R.id.selector_cancel;
    public static final int confirm = R.id.selector_confirm;
    public static final int panel = R.id.selector_panel;
    public static final int title = R.id.selector_title;
    public static final int count = R.id.selector_count;
    public static final int grid = R.id.selector_grid;
}
