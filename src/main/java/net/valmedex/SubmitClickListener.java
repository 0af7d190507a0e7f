package net.valmedex;

import android.view.View;

import feedback.FeedbackActivity;

/**
 * Starts the feedback flow with request code 46465.
 */
public class SubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A result handler must match the same request code, 46465.
        FeedbackActivity.submitFeedback(activity, 46465);
    }
}
