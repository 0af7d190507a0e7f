/*
 * On click, turns the auto-start setting on and hides the ad layout of CleanResultAdActivity,
 * while the activity itself stays open.
 */
package net.valmedex;

import android.view.View;

import cleanad.CleanResultAdActivity;

public class CleanResultAdHideClickListener implements View.OnClickListener
{
    final CleanResultAdActivity activity;

    public CleanResultAdHideClickListener(CleanResultAdActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        FeatureSettings.getInstance().setAutoStart(true);
        // GONE, so the layout also gives up its space.
        CleanResultAdActivity.getAdLayout(activity).setVisibility(View.GONE);
    }
}
