package net.valmedex;

/**
 * Counts one part as ready on success.
 */
class PauseAction extends SuccessListener {
    final BaseVideoInterstitial interstitial;

    PauseAction(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onSuccess() {
        this.interstitial.onPartReady();
    }
}
