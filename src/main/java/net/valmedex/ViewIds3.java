package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the usage-access guide (com.ad.PermissionGuideActivity). */
public class ViewIds3 {
    public static final int ICON_VIEW = R.id.guide_root;
    public static final int MASK = R.id.guide_title;
    public static final int SKIP_BUTTON = R.id.guide_text;
    public static final int DESCRIPTION = R.id.guide_close;
    public static final int AD_VIEW = R.id.guide_action;
    public static final int SUBTITLE = R.id.guide_icon;
}
