package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.daldavel.LoadingActivity;

/** When the cooling animation ends, the result replaces the progress. */
public class LoadingAnimatorListener extends AnimatorListenerAdapter {
    final LoadingActivity activity;

    public LoadingAnimatorListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Progress is hidden before the result is shown, so they never appear together.
        LoadingActivity.getLoadingContainer(activity).setVisibility(View.GONE);
        LoadingActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
    }
}
