package net.valmedex;

/** The kinds of ad that AdWebView's controller page serves. */
public enum AdUnit {
    /**
     * The page's unit names are matched to these names, ignoring case.
     */
    RewardedVideo, Interstitial, OfferWall, OfferWallCredits
}
