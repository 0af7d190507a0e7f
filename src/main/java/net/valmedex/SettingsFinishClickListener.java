/*
 * Click handler that finishes SettingsActivity; the clicked view is ignored.
 */
package net.valmedex;

import android.view.View;

import settings.ui.SettingsActivity;

public class SettingsFinishClickListener implements View.OnClickListener
{
    final SettingsActivity activity;

    public SettingsFinishClickListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
