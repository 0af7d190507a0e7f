/*
 * Reports that showing the offerwall failed through offerwallListener.onOWShowFail. A null error
 * message is replaced with the fixed apology text, and no placement id is carried.
 */
package net.valmedex;

class OfferwallShowFailRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String errorMessage;

    OfferwallShowFailRunnable(AdWebViewHolder webHolder, String errorMessage) {
        this.webHolder = webHolder;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        String message = (errorMessage == null) ?
                "We're sorry, some error occurred. we will investigate it" :
                errorMessage;

        webHolder.adWebView.offerwallListener.onOWShowFail(message);
    }
}
