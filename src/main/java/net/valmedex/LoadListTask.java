/*
 * Gets the recent apps list on whatever thread runs this task, then posts a ListUpdateTask with
 * that list to the main screen's handler.
 */
package net.valmedex;

import java.util.ArrayList;

import ui.main.MainActivity;

public class LoadListTask implements Runnable {
    final MainActivity activity;

    public LoadListTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<AppItem> apps = AppScanner.getRecentApps();
        MainActivity.getHandler(activity).post(new ListUpdateTask(this, apps));
    }
}
