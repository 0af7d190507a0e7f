package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * Icons of the junk items: system cache, ad and temp files, residual files.
 */
public final class JunkIconIds {

    /**
     * JunkCleaner's GROUP_ICONS uses these three.
     */
    public static final int CACHE_ICON = R.drawable.cache_icon;
    public static final int AD_ICON = R.drawable.ad_icon;
    public static final int RESIDUAL_ICON = R.drawable.residual_icon;

}
