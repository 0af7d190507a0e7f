/*
 * Click handler on the rate screen that closes it by finishing the activity, without starting any
 * other screen.
 */
package net.valmedex;

import android.view.View;

import app.rate.RateActivity;

public class RateCloseClickListener implements View.OnClickListener {
    final RateActivity activity;

    public RateCloseClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
