/*
 * Handles the feedback outcome messages. Code 0 finishes the screen and then shows the gy string,
 * code 1 shows the gx error string and then finishes, and other codes are ignored.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Message;

import com.app.fast.useful.max.tool.R;

import feedback.FeedbackActivity;

public class FinishMessageHandler extends Handler {
    final FeedbackActivity activity;

    public FinishMessageHandler(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Codes 0 and 1 match the ones sent by FeedbackCallback on success and by
        // FeedbackSubmitTask on an exception.
        if (msg.what == 0) {
            activity.finish();
            FeedbackActivity.showMessage(activity, activity.getResources().getString(R.string.gy));
        } else if (msg.what == 1) {
            FeedbackActivity.showErrorMessage(activity, activity.getResources().getString(R.string.gx));
            activity.finish();
        }
    }
}
