/*
 * When run, opens CleanResultAdActivity and then finishes CleanResultActivity, so the ad screen
 * takes the result screen's place instead of stacking above it.
 */
package net.valmedex;

import android.content.Intent;

import app.clean.result.CleanResultActivity;
import cleanad.CleanResultAdActivity;

public class CleanResultAdLaunchRunnable implements Runnable
{
    final CleanResultActivity activity;

    public CleanResultAdLaunchRunnable(CleanResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.startActivity(new Intent(activity, CleanResultAdActivity.class));
        activity.finish();
    }
}
