/*
 * Failure listener tied to one BaseVideoInterstitial, so that a failure reaches that interstitial.
 */
package net.valmedex;

/**
 * Reports a failure through notifyError.
 */
class FailAction extends FailureListener {
    final BaseVideoInterstitial interstitial;

    FailAction(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onFailure() {
        this.interstitial.notifyError();
    }
}
