package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The usage-access guide's icon. */
public class DrawableIds {
    public static final int ICON = R.drawable.ad_side_guide_icon;
}
