package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.evnolor.popup.FloatingSelectorView;

/** Takes the app picker off the screen once it has shrunk away. */
public class HideEndListener extends AnimatorListenerAdapter {
    final FloatingSelectorView view;

    public HideEndListener(FloatingSelectorView view) {
        this.view = view;
    }

    /**
     * Also runs after a cancel, since an animator calls onAnimationEnd after onAnimationCancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        FloatingSelectorView.dismissWindow(view);
    }
}
