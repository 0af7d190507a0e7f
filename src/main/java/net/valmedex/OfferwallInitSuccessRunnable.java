/*
 * Logs at debug level and then notifies offerwallListener that the offerwall initialised; no
 * placement or data is passed along.
 */
package net.valmedex;

import android.util.Log;

class OfferwallInitSuccessRunnable implements Runnable {
    final AdWebViewHolder webHolder;

    OfferwallInitSuccessRunnable(AdWebViewHolder webHolder) {
        this.webHolder = webHolder;
    }

    @Override
    public void run() {
        Log.d(webHolder.adWebView.logTag, "onOfferWallInitSuccess()");
        webHolder.adWebView.offerwallListener.onOfferwallInitSuccess();
    }
}
