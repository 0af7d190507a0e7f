/*
 * Runnable that shows a score on the main screen. It makes the percent text visible and then
 * passes the value through the activity's handler while resumed, or writes it straight into the
 * score text otherwise. Last, it picks the score and level icons by band.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

class ProgressUpdater implements Runnable {
    final int progress;
    final DelayedPostTask task;

    ProgressUpdater(DelayedPostTask delayedPostTask, int i) {
        this.task = delayedPostTask;
        this.progress = i;
    }

    @Override
    public void run() {
        // The percent text is made visible on every run, whichever branch follows.
        MainActivity.getPercentText(task.activity).setVisibility(View.VISIBLE);
        // While resumed, the value goes through the handler instead of being written straight into
        // the score text.
        if (MainActivity.isResumed(task.activity)) {
            // Both values are set before message 0 is sent, so they are in place when the message
            // is delivered.
            MainActivity.setShownScore(task.activity, 0);
            MainActivity.setTargetScore(task.activity, progress);
            MainActivity.getHandler(task.activity).sendEmptyMessage(0);
        } else {
            MainActivity.getScoreText(task.activity).setText(progress + "");
        }
        // The bands are above 70 (for example 71), 46 to 70 (for example 46), and 45 or below, so
        // exactly 45 gets the lowest pair of icons.
        if (progress > 70) {
            MainActivity.getScoreIcon(task.activity).setImageResource(R.drawable.k4);
            MainActivity.getLevelIcon(task.activity).setImageResource(R.drawable.jy);
        } else if (progress > 45) {
            MainActivity.getScoreIcon(task.activity).setImageResource(R.drawable.k3);
            MainActivity.getLevelIcon(task.activity).setImageResource(R.drawable.jr);
        } else {
            MainActivity.getScoreIcon(task.activity).setImageResource(R.drawable.k2);
            MainActivity.getLevelIcon(task.activity).setImageResource(R.drawable.h3);
        }
    }
}
