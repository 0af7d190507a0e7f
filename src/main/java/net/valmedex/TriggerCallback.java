package net.valmedex;

import android.webkit.ValueCallback;

/**
 * Receives the result of a fired MRAID event. The value is ignored.
 */
class TriggerCallback implements ValueCallback {
    final MraidAdController controller;
    TriggerCallback(MraidAdController controller) {
        this.controller = controller;
    }

    public void handleValue(String value) {}

    @Override
    public void onReceiveValue(Object value) {
        // evaluateJavascript delivers a string, so this cast holds.
        handleValue((String) value);
    }
}
