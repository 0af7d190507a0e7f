package net.valmedex;

import android.view.View;

import com.ad.splash.SplashActivity;

/** A loaded ad shows in the splash's ad container; a failed one leaves the splash to its timeout. */
public class SplashAdListener extends BaseCallback<Object> {
    final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object ad) {
        // The container is shown only once an ad has loaded, so no empty frame appears while
        // loading.
        SplashActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Object ad, int code, String message, Object error) {
        // Hiding the container after a failure keeps the screen free of an empty ad area.
        SplashActivity.getAdContainer(activity).setVisibility(View.GONE);
    }
}
