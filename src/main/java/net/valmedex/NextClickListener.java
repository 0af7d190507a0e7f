/*
 * Click handler on the rate screen that opens FeedbackActivity and then finishes the rate screen,
 * so back from feedback does not return to it.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import app.rate.RateActivity;

import feedback.FeedbackActivity;

public class NextClickListener implements View.OnClickListener {
    final RateActivity activity;

    public NextClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
        activity.finish();
    }
}
