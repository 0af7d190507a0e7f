/*
 * Forwards a message string to the view's jsBridge.onMessage when run; nothing is checked or
 * transformed first.
 */
package net.valmedex;

class ControllerDataRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String data;

    ControllerDataRunnable(AdWebViewHolder webHolder, String data) {
        this.webHolder = webHolder;
        this.data = data;
    }

    @Override
    public void run() {
        webHolder.adWebView.jsBridge.onMessage(data);
    }
}
