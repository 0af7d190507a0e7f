package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Texts of the feature status page: on/off, the two modes and the three levels. */
public class StatusStrings {
    /**
     * These are resource ids, not texts; resolve them through a Context to get the strings.
     */
    public static final int ENABLED = R.string.status_enabled;
    public static final int DISABLED = R.string.status_disabled;
    public static final int FLAG_PRIMARY = R.string.status_flag_primary;
    public static final int FLAG_SECONDARY = R.string.status_flag_secondary;
    public static final int LEVEL_LOW = R.string.status_level_low;
    public static final int LEVEL_MEDIUM = R.string.status_level_medium;
    public static final int LEVEL_HIGH = R.string.status_level_high;
}
