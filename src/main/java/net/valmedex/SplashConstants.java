package net.valmedex;

/** The ad splash's ad unit and the name of its ad-ready statistic. */
public class SplashConstants {
    /**
     * This is the ad unit's name, kept apart from the statistic's name below.
     */
    public static final String AD_PLACEMENT = "ad_splash";
    public static final String STAT_AD_READY = "ad_splash_ready";
}
