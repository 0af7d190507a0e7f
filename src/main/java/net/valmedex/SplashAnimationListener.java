package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ad.splash.SplashActivity;

/** When the splash animation ends, its title gives way to the content with the number. */
public class SplashAnimationListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This runs only after the animation ends, so the title stays for its whole run before the
        // number appears.
        SplashActivity.getTitleText(activity).setVisibility(View.GONE);
        SplashActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
    }
}
