package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the usage-access guide (com.ad.PermissionGuideActivity). */
public class GuideIds {
    /**
     * Aliases of the R ids, so code using them follows any rename in the resources.
     */
    public static final int ROOT = R.id.guide_root;
    public static final int TITLE = R.id.guide_title;
    public static final int TEXT = R.id.guide_text;
    public static final int CLOSE_BUTTON = R.id.guide_close;
    public static final int ACTION_BUTTON = R.id.guide_action;
    public static final int ICON = R.id.guide_icon;
}
