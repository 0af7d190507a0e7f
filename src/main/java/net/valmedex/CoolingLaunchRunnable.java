/*
 * When run, moves from CoolingActivity to SettingsActivity and hands over the cooling result data
 * as an intent extra.
 */
package net.valmedex;

import android.content.Intent;

import cooling.CoolingActivity;
import settings.ui.SettingsActivity;

public class CoolingLaunchRunnable implements Runnable
{
    final CoolingActivity activity;

    public CoolingLaunchRunnable(CoolingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // SettingsActivity receives this value under Constants.EXTRA_DATA; finish follows so
        // CoolingActivity is not left behind it.
        intent.putExtra(Constants.EXTRA_DATA, CoolingActivity.getResultData(activity));
        activity.startActivity(intent);
        activity.finish();
    }
}
