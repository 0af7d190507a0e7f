/*
 * Maps each AdUnit ordinal to a small case number used when switching on ad units; ordinals not
 * assigned here keep the array default of 0.
 */
package net.valmedex;

/** The case number of each AdUnit in AdWebView's switch, by ordinal. */
class AdUnitSwitchMap {
    static final int[] CASES = new int[AdUnit.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0 instead of failing class initialisation.
        try {
            CASES[AdUnit.RewardedVideo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[AdUnit.Interstitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[AdUnit.OfferWall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASES[AdUnit.OfferWallCredits.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
