/*
 * Click handler that finishes ScanActivity, whatever view was clicked.
 */
package net.valmedex;

import android.view.View;

import ui.scan.ScanActivity;

public class ScanFinishClickListener implements View.OnClickListener
{
    final ScanActivity activity;

    public ScanFinishClickListener(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
