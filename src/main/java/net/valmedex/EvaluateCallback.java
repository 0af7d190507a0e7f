package net.valmedex;

import android.webkit.ValueCallback;

/**
 * Receives the result of a script run by evaluateJavascript: the environment script or a fired
 * MRAID event. The value is ignored.
 */
class EvaluateCallback implements ValueCallback {
    final MraidAdController controller;
    EvaluateCallback(MraidAdController controller) {
        this.controller = controller;
    }

    public void handleValue(String value) {}

    @Override
    public void onReceiveValue(Object value) {
        // evaluateJavascript delivers a JSON-encoded string, so this cast holds.
        handleValue((String) value);
    }
}
