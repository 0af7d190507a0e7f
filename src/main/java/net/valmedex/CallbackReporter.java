/*
 * Sends an outcome back through AdWebView.sendResponse as JSON. The success or fail key constant
 * holds the message, and a separate "data" entry carries the data.
 */
package net.valmedex;

class CallbackReporter {
    final AdWebViewHolder webHolder;

    CallbackReporter(AdWebViewHolder webHolder) {
        this.webHolder = webHolder;
    }

    void report(boolean success, String message, String data) {
        JsonBuilder json = new JsonBuilder();
        json.put(success ? AdWebView.KEY_SUCCESS : AdWebView.KEY_FAIL, message);
        json.put("data", data);

        AdWebView.sendResponse(webHolder.adWebView, json.toString(), success, null, null);
    }
}
