/*
 * Posts a ProgressUpdater, built with the memory score for 56456, to the main screen's handler so
 * it runs on that handler's thread.
 */
package net.valmedex;

import ui.main.MainActivity;

public class DelayedPostTask implements Runnable {
    final MainActivity activity;

    public DelayedPostTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getHandler(activity).post(new ProgressUpdater(this, MemoryScorer.getMemoryScore(56456)));
    }
}
