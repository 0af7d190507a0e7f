/*
 * Runnable that checks the activity's ready flag, which MainFullScreenAdListener sets on load. If
 * it is still false, the full-screen ad load has timed out, so it stops and hides the Lottie view.
 */
package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

public class AdTimeoutTask implements Runnable {
    final MainActivity activity;

    public AdTimeoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.ready) {
            if (DebugFlags.enabled)
                DebugLog.log(" 全屏广告load超时了");
            MainActivity.getLottieView(activity).cancelAnimation();
            MainActivity.getLottieView(activity).setVisibility(View.GONE);
        }
    }
}
