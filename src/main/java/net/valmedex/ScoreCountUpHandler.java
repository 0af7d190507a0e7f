/*
 * Message 0 drives the count. Each one shows the current score, increments it and schedules the
 * next message 20 ms later on the main screen's handler.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Message;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

/**
 * Counts up in the score text every 20 ms until the shown score passes the target score.
 */
public class ScoreCountUpHandler extends Handler {
    final MainActivity activity;

    public ScoreCountUpHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Once the shown score passes the target, nothing more is sent, which ends the chain.
            if (MainActivity.getShownScore(activity) > MainActivity.getTargetScore(activity)) {
            } else {
                MainActivity.getScoreText(activity).setText(MainActivity.getShownScore(activity) + "");
                MainActivity.incrementShownScore(activity);
                MainActivity.getHandler(activity).sendEmptyMessageDelayed(0, 20L);
                // With a target of 80, the message that shows 80 moves the shown score to 81 and
                // sets the action text; one more message then arrives and stops the chain.
                if (MainActivity.getShownScore(activity) > MainActivity.getTargetScore(activity)) {
                    MainActivity.getActionText(activity).setText(activity.getString(R.string.e_));
                }
            }
        }
    }
}
