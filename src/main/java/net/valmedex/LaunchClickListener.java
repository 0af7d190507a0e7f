/*
 * Click handler on the rate screen that calls RateActivity.openMarketOf with this activity and
 * 4456, then finishes the rate screen.
 */
package net.valmedex;

import android.view.View;

import app.rate.RateActivity;

public class LaunchClickListener implements View.OnClickListener {
    final RateActivity activity;

    public LaunchClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RateActivity.openMarketOf(activity, 4456);
        activity.finish();
    }
}
