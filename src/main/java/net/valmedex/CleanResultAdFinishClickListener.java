/*
 * Click handler that closes CleanResultAdActivity by calling finish, whatever view was clicked.
 */
package net.valmedex;

import android.view.View;

import cleanad.CleanResultAdActivity;

public class CleanResultAdFinishClickListener implements View.OnClickListener
{
    final CleanResultAdActivity activity;

    public CleanResultAdFinishClickListener(CleanResultAdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
