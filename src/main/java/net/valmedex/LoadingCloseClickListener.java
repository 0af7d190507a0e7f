package net.valmedex;

import android.view.View;

import com.daldavel.LoadingActivity;

/** Closes the cooling popup. */
public class LoadingCloseClickListener implements View.OnClickListener {
    final LoadingActivity activity;

    public LoadingCloseClickListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes at once, without waiting for the ad or the animation.
        activity.finish();
    }
}
