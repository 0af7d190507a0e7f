package net.valmedex;

import android.view.View;

import com.daldavel.LoadingActivity;

/**
 * A loaded native ad shows in the popup's overlay, with the status line and the footer, unless the
 * popup showed less than ten minutes ago.
 */
public class LoadingAdListener extends BaseCallback<Object> {
    final LoadingActivity activity;

    public LoadingAdListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object ad) {
        // When shouldShowAd is false the ad stays hidden, and the timeout runnable then closes the
        // popup because the overlay is not visible.
        if (LoadingActivity.shouldShowAd(activity)) {
            LoadingActivity.getOverlayLayout(activity).setVisibility(View.VISIBLE);
            LoadingActivity.getFooterLayout(activity).setVisibility(View.VISIBLE);
            LoadingActivity.getStatusText(activity).setVisibility(View.VISIBLE);
        }
    }
}
