/*
 * Runnable that clears KeepAliveMonitor's listener and stops the monitor. It then starts
 * MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivity are
 * removed.
 */
package net.valmedex;

import android.content.Intent;

import ui.main.MainActivity;

public class RestartTask implements Runnable {
    final MainActivity activity;

    public RestartTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any exception from the monitor calls is ignored, so the restart intent is still sent.
        try {
            KeepAliveMonitor.getInstance(AppContextHolder.getAppContext()).clearListener();
            KeepAliveMonitor.getInstance(AppContextHolder.getAppContext()).stopMonitor();
        } catch (Exception ignored) {
        }
        Intent intent = new Intent(AppContextHolder.getAppContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
