/*
 * Delivers an ad-closed notification. Interstitial and rewarded-video units go to whatever
 * listener AdWebView.getAdUnitListener returns for them, the offerwall goes to the view's
 * offerwallListener, and any other unit is ignored.
 */
package net.valmedex;

class AdClosedRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final AdUnit adUnit;
    final String data;

    AdClosedRunnable(AdWebViewHolder webHolder, AdUnit adUnit, String data) {
        this.webHolder = webHolder;
        this.adUnit = adUnit;
        this.data = data;
    }

    @Override
    public void run() {
        if ((adUnit == AdUnit.RewardedVideo) || (adUnit == AdUnit.Interstitial)) {
            AdUnitListener listener = AdWebView.getAdUnitListener(webHolder.adWebView, adUnit);
            // The lookup can return null, and then the close is dropped without any callback.
            if (listener != null) {
                listener.onAdClosed(adUnit, data);
            }
        } else if (adUnit == AdUnit.OfferWall) {
            webHolder.adWebView.offerwallListener.onOWAdClosed();
        }
    }
}
