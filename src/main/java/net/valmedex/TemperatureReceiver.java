/*
 * Broadcast receiver that writes the intent's temperature extra into the main screen's temperature
 * text, in degrees Celsius.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ui.main.MainActivity;

public class TemperatureReceiver extends BroadcastReceiver {
    final MainActivity activity;

    public TemperatureReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Integer division by 10 truncates, so an extra of 367 shows as 36°C, and a missing extra
        // shows as 0°C.
        MainActivity.getTemperatureText(activity).setText(intent.getIntExtra("temperature", 0) / 10 + Character.toString('°') + "C");
    }
}
