/*
 * Click handler that closes CleanResultActivity with finish, regardless of which view fired it.
 */
package net.valmedex;

import android.view.View;

import app.clean.result.CleanResultActivity;

public class CleanResultFinishClickListener implements View.OnClickListener
{
    final CleanResultActivity activity;

    public CleanResultFinishClickListener(CleanResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
