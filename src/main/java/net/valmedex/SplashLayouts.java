package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Layouts of the ad splash: the screen and its ad. */
public class SplashLayouts {
    public static final int ATTR_STYLE = R.layout.ad_splash;
    public static final int ATTR_THEME = R.layout.ad_splash_ad;
}
