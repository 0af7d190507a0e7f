/*
 * Reports a failed ad load for a placement to the view's adListener when run. A null error message
 * is replaced with a fixed apology text, so the listener always receives a non-null message.
 */
package net.valmedex;

class AdLoadFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;
    final String placementId;

    AdLoadFailRunnable(AdWebViewHolder webHolder, String errorMessage, String placementId) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;

        webHolder.adWebView.adListener.onLoadFail(placementId, message);
    }
}
