package net.valmedex;

import android.view.View;

import com.ad.splash.SplashActivity;

/** The splash's skip button: the first tap closes the splash, later taps are ignored. */
public class SplashSkipClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the tap that sees a count of zero acts, so a double tap cannot finish twice.
        if (SplashActivity.incrementClickCount(activity) == 0) {
            // Clearing the queue first means no pending message runs once the skip has closed the
            // splash.
            SplashActivity.getHandler(activity).removeCallbacksAndMessages(null);
            activity.finish();
        }
    }
}
