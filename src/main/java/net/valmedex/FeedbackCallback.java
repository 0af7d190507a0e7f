/*
 * On a successful feedback send, sends an empty message with code 0 to the feedback screen's
 * handler, reached through the task that made the request.
 */
package net.valmedex;

import feedback.FeedbackActivity;

  class FeedbackCallback extends ResponseCallback {
       final FeedbackSubmitTask task;

    FeedbackCallback(FeedbackSubmitTask task) {
        this.task = task;
    }

    @Override
        public void onSuccess()
        {
            FeedbackActivity.getHandler(task.activity).sendEmptyMessage(0);
        }
}
