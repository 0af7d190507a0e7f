package net.valmedex;

/** How a banner ad request ended. */
public enum BannerErrorCode {
    /**
     * Success is an outcome too, so it carries a code.
     */
    NO_ERROR, NO_AD_AVAILABLE, NO_CONNECTION_ERROR
}
