package net.valmedex;

class AdUnitSwitchMap {
    static final int[] $SwitchMap$net$no$AdUnit = new int[AdUnit.values().length];

    static {
        try {
            $SwitchMap$net$no$AdUnit[AdUnit.RewardedVideo.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$no$AdUnit[AdUnit.Interstitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$no$AdUnit[AdUnit.OfferWall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$net$no$AdUnit[AdUnit.OfferWallCredits.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
