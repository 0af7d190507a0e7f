package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the ad splash (com.ad.splash.SplashActivity) and of its 300x250 ad layout. */
public class SplashIds {
    /**
     * The first seven ids are found in the splash screen's own layout.
     */
    public static final int ROOT = R.id.ad_splash_root;
    public static final int ANIMATION_VIEW = R.id.ad_splash_animation;
    public static final int TITLE_TEXT = R.id.ad_splash_title;
    public static final int CONTENT_LAYOUT = R.id.ad_splash_content;
    public static final int COUNTDOWN_TEXT = R.id.ad_splash_number;
    public static final int SKIP_BUTTON = R.id.ad_splash_skip;
    public static final int AD_CONTAINER = R.id.ad_splash_ad_container;
    /**
     * From here down, the ids belong to the 300x250 ad layout rather than to the splash screen
     * itself.
     */
    public static final int AD_HEADER = R.id.ad_splash_ad_header;
    public static final int AD_ROOT = R.id.ad_splash_ad_root;
    public static final int AD_CLOSE_BUTTON = R.id.ad_splash_ad_close;
    public static final int AD_BUTTON = R.id.ad_splash_ad_button;
    public static final int AD_IMAGE = R.id.ad_splash_ad_image;
    public static final int AD_TITLE = R.id.ad_splash_ad_title;
    public static final int AD_TIMER = R.id.ad_splash_ad_timer;
}
