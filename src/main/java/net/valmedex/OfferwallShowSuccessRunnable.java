/*
 * Notifies offerwallListener that the offerwall for a placement was shown, passing only the
 * placement id.
 */
package net.valmedex;

class OfferwallShowSuccessRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String placementId;

    OfferwallShowSuccessRunnable(AdWebViewHolder webHolder, String placementId) {
        this.webHolder = webHolder;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        webHolder.adWebView.offerwallListener.onOWShowSuccess(placementId);
    }
}
