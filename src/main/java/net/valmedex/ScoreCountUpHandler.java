package net.valmedex;

import android.os.Handler;
import android.os.Message;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

/**
 * Counts up in the title every 20 ms until the click count passes the retry count.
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
            // Once the count is past the limit, the message is dropped and the loop stops.
            if (MainActivity.getClickCount(activity) > MainActivity.getRetryCount(activity)) {
            } else {
                MainActivity.getTitleText(activity).setText(MainActivity.getClickCount(activity) + "");
                MainActivity.incrementClickCount(activity);
                MainActivity.getHandler(activity).sendEmptyMessageDelayed(0, 20L);
                // Checked after the increment, so the action text changes on the last tick.
                if (MainActivity.getClickCount(activity) > MainActivity.getRetryCount(activity)) {
                    MainActivity.getActionText(activity).setText(activity.getString(R.string.e_));
                }
            }
        }
    }
}
