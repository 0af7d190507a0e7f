/*
 * On click, records the check time through PrefManager, then replaces ScanActivity with
 * CoolingActivity without a transition animation.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import cooling.CoolingActivity;
import ui.scan.ScanActivity;

public class ScanOpenClickListener implements View.OnClickListener
{
    final ScanActivity activity;

    public ScanOpenClickListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        PrefManager.getInstance().saveLastCheckTime();
        activity.startActivity(new Intent(activity, CoolingActivity.class));
        // Zero for both enter and exit animations makes the switch immediate; finish keeps
        // ScanActivity from staying below CoolingActivity.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
