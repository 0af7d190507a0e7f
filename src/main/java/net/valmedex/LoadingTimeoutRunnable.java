package net.valmedex;

import android.view.View;

import com.daldavel.LoadingActivity;

/** Closes the cooling popup when no ad has come up in time. */
public class LoadingTimeoutRunnable implements Runnable {
    final LoadingActivity activity;

    public LoadingTimeoutRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A visible overlay means the ad showed, so the popup stays open.
        if (LoadingActivity.getOverlayLayout(activity).getVisibility() != View.VISIBLE) {
            activity.finish();
        }
    }
}
