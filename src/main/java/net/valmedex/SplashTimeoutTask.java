package net.valmedex;

import com.ad.splash.SplashActivity;

/** Closes the ad splash when its time is up. */
public class SplashTimeoutTask implements Runnable {
    final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The splash is closed whatever state its ad is in.
        activity.finish();
    }
}
