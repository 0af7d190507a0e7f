package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The usage-access guide's layout. */
public class GuideLayouts {
    /**
     * An alias, so callers refer to the guide layout by this name, not the R field.
     */
    public static final int PERMISSION_GUIDE = R.layout.permission_guide;
}
