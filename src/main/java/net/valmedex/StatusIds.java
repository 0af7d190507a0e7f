package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the feature status page (com.zenberix.PermissionStatusActivity). */
public class StatusIds {
    public static final int BACK_BUTTON = R.id.status_back;
    /**
     * Each setting has a row, which is the tap target, and a text that shows its current value.
     */
    public static final int SWITCH_ROW = R.id.status_switch_row;
    public static final int SWITCH_TEXT = R.id.status_switch_text;
    public static final int FLAG_ROW = R.id.status_flag_row;
    public static final int FLAG_LABEL = R.id.status_flag_label;
    public static final int FLAG_TEXT = R.id.status_flag_text;
    public static final int LEVEL_ROW = R.id.status_level_row;
    public static final int LEVEL_TEXT = R.id.status_level_text;
}
