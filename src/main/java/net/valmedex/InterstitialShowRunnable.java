/*
 * Tells adListener that an interstitial was shown. onShowSuccess gets the unit and placement
 * first, then onAdShown gets the placement alone, always in that order.
 */
package net.valmedex;

class InterstitialShowRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String placementId;

    InterstitialShowRunnable(AdWebViewHolder webHolder, String placementId) {
        this.webHolder = webHolder;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        webHolder.adWebView.adListener.onShowSuccess(AdUnit.Interstitial, placementId);
        webHolder.adWebView.adListener.onAdShown(placementId);
    }
}
