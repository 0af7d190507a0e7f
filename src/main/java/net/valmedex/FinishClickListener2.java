package net.valmedex;

import android.view.View;

import feedback.FeedbackActivity;

/**
 * Closes the feedback screen on click.
 */
public class FinishClickListener2 implements View.OnClickListener {
    final FeedbackActivity activity;

    public FinishClickListener2(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
