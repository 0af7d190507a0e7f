package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The usage-access guide's layout. */
public class AttrIds3 {
    public static final int ATTR_ICON = R.layout.permission_guide;
}
