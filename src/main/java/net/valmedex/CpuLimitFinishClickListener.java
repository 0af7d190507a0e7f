/*
 * Click handler that closes CpuLimitResultActivity with finish, whatever view was clicked.
 */
package net.valmedex;

import android.view.View;

import app.cpu.result.CpuLimitResultActivity;

public class CpuLimitFinishClickListener implements View.OnClickListener
{
    final CpuLimitResultActivity activity;

    public CpuLimitFinishClickListener(CpuLimitResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
