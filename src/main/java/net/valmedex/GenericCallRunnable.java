/*
 * Marks the controller Ready before telling jsBridge that the page loaded. NetworkChangeReceiver
 * reports connection changes only once this state is set.
 */
package net.valmedex;

class GenericCallRunnable implements Runnable {
    final AdWebViewHolder webHolder;

    GenericCallRunnable(AdWebViewHolder webHolder) {
        this.webHolder = webHolder;
    }

    @Override
    public void run() {
        webHolder.adWebView.controllerState = ControllerState.Ready;
        webHolder.adWebView.jsBridge.onPageLoaded();
    }
}
