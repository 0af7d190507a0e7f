/*
 * Pushes the current connection type to the controller on each network broadcast, but only once
 * the controller is Ready.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NetworkChangeReceiver extends BroadcastReceiver {
    final AdWebView controller;

    NetworkChangeReceiver(AdWebView controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (controller.controllerState == ControllerState.Ready) {
            String connectionType = "none";

            // Wi-Fi is checked first and wins over 3g; with neither connected, the type stays
            // "none".
            if (NetworkUtils.isWifiConnected(context))
                connectionType = "wifi";
            else if (NetworkUtils.is3GConnected(context))
                connectionType = "3g";

            controller.setConnectionType(connectionType);
        }
    }
}
