package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Layouts of the ad splash: the screen and its ad. */
public class SplashLayouts {
    public static final int ACTIVITY_SPLASH = R.layout.ad_splash;
    /**
     * This is the 300x250 ad's layout, and its views carry the AD_ ids of SplashIds.
     */
    public static final int AD_LAYOUT = R.layout.ad_splash_ad;
}
