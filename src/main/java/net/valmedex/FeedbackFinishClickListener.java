/*
 * Click listener that finishes the feedback screen, closing it without submitting or checking the
 * entered text.
 */
package net.valmedex;

import android.view.View;

import feedback.FeedbackActivity;

public class FeedbackFinishClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public FeedbackFinishClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
