/*
 * Reads the feedback form and sends it. The content and contact text are trimmed and built into a
 * request with an empty tag, then sent to the support URL with a FeedbackCallback tied to this
 * task.
 */
package net.valmedex;

import android.text.TextUtils;

import feedback.FeedbackActivity;

public class FeedbackSubmitTask implements Runnable {
    final FeedbackActivity activity;

    public FeedbackSubmitTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the content field is missing, blank or only whitespace, nothing is sent and no
        // message is posted.
        if (FeedbackActivity.getContentInput(activity) != null && !TextUtils.isEmpty(FeedbackActivity.getContentInput(activity).getText().toString().trim())) {
            try {
                String mContentString = FeedbackActivity.getContentInput(activity).getText().toString().trim();
                String mContactString = FeedbackActivity.getContactInput(activity).getText().toString().trim();
                final FeedbackRequest request = new FeedbackRequestBuilder()
                        .setTag("")
                        .setContent(mContentString)
                        .setContact(mContactString).build();
                FeedbackClient.send(activity, "https://support.example/apps/feedback", request, new FeedbackCallback(this));
            } catch (Exception e2) {
                FeedbackActivity.getHandler(activity).sendEmptyMessage(1);
                e2.printStackTrace();
            }
        }
    }
}
