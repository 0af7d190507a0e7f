package net.valmedex;

import android.view.View;

import feedback.FeedbackActivity;

/**
 * Submits the feedback form (the request code 46465 that it passes is not used).
 */
public class SubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FeedbackActivity.submitFeedback(activity, 46465);
    }
}
