/*
 * Click handler that finishes CoolingActivity; the clicked view is ignored.
 */
package net.valmedex;

import android.view.View;

import cooling.CoolingActivity;

public class CoolingFinishClickListener implements View.OnClickListener
{
    final CoolingActivity activity;

    public CoolingFinishClickListener(CoolingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
