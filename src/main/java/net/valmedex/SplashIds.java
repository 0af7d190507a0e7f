package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the ad splash (com.ad.splash.SplashActivity) and of its 300x250 ad layout. */
public class SplashIds {
    public static final int REWARD_TEXT = R.id.ad_splash_root;
    public static final int ANIMATION_VIEW = R.id.ad_splash_animation;
    public static final int CONTAINER = R.id.ad_splash_title;
    public static final int PROGRESS = R.id.ad_splash_content;
    public static final int BUTTON_CANCEL = R.id.ad_splash_number;
    public static final int VIDEO_VIEW = R.id.ad_splash_skip;
    public static final int BANNER = R.id.ad_splash_ad_container;
    public static final int HEADER = R.id.ad_splash_ad_header;
    public static final int WEB_VIEW = R.id.ad_splash_ad_root;
    public static final int ROOT = R.id.ad_splash_ad_root;
    public static final int CLOSE_BUTTON = R.id.ad_splash_ad_close;
    public static final int BUTTON_OK = R.id.ad_splash_ad_button;
    public static final int IMAGE = R.id.ad_splash_ad_image;
    public static final int TITLE = R.id.ad_splash_ad_title;
    public static final int TIMER = R.id.ad_splash_ad_timer;
}
