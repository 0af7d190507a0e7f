/*
 * Shows a long toast reading "tag : message" in the current activity, but only when the
 * controller's debug mode equals DebugMode.MODE_3's value; in every other mode it does nothing.
 */
package net.valmedex;

import android.widget.Toast;

class DebugToastRunnable implements Runnable {
    final AdWebView controller;
    final String tag;
    final String message;

    DebugToastRunnable(AdWebView controller, String tag,String message) {
        this.controller = controller;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        if (controller.getDebugMode() == DebugMode.MODE_3.getValue()) {
            Toast.makeText(controller.getCurrentActivityContext(),
                    tag + " : " + message,
                    Toast.LENGTH_LONG).show();
        }
    }
}
