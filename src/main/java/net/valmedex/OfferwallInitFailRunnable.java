/*
 * Reports offerwall initialisation failure. The error message, or the fixed apology text when it
 * is null, is logged at debug level and then passed to offerwallListener.onOfferwallInitFail.
 */
package net.valmedex;

import android.util.Log;

class OfferwallInitFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;

    OfferwallInitFailRunnable(AdWebViewHolder webHolder, String errorMessage) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        final String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;
        Log.d(webHolder.adWebView.logTag, "onOfferWallInitFail(message:" + message + ")");
        webHolder.adWebView.offerwallListener.onOfferwallInitFail(message);
    }
}
