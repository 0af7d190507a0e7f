/*
 * Receives a broadcast and passes its temperature extra, divided by 10, into ScanActivity's state.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ui.scan.ScanActivity;

public class BatteryReceiver extends BroadcastReceiver
{
    final ScanActivity activity;

    public BatteryReceiver(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Integer division drops the remainder: an extra of 357 gives 35, and a missing extra
        // gives 0.
        ScanActivity.setState(activity, intent.getIntExtra(Constants.EXTRA_TEMPERATURE, 0) / 10);
    }
}
