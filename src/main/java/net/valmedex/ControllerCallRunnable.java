/*
 * Hands a data string to the view's adListener.onData when run, with no parsing or null handling.
 */
package net.valmedex;

class ControllerCallRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String data;

    ControllerCallRunnable(AdWebViewHolder webHolder, String data) {
        this.webHolder = webHolder;
        this.data = data;
    }

    @Override
    public void run() {

        webHolder.adWebView.adListener.onData(data);

    }
}
