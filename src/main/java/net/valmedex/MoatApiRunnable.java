/*
 * Passes the request data, re-serialised through JsonBuilder, to the view's moatApi tracker,
 * together with the web view and a CallbackReporter that sends the result back. Any exception is
 * printed and logged instead of propagating.
 */
package net.valmedex;

class MoatApiRunnable implements Runnable {
    final AdWebViewHolder webHolder;
    final String data;

    MoatApiRunnable(AdWebViewHolder webHolder, String data) {
        this.webHolder = webHolder;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            Logger.log(webHolder.adWebView.logTag, "moatAPI(" + data + ")");

            JsonBuilder json = new JsonBuilder(data);
            webHolder.adWebView.moatApi.track(json.toString(), new CallbackReporter(webHolder), webHolder.adWebView.getWebview());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(webHolder.adWebView.logTag, "moatAPI failed with exception " + e.getMessage());
        }
    }
}
