package net.valmedex;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When the transition starts, hides the fragment's view but keeps the given views visible, so only
 * they take part; it listens once.
 */
final class TransitionViewListener implements Transition.TransitionListener {
    private final View view;
    private final ArrayList<View> sharedElements;

    TransitionViewListener(View view, ArrayList<View> sharedElements) {
        this.view = view;
        this.sharedElements = sharedElements;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // The listener is removed first so it acts on this start only, even if the transition runs
        // again.
        transition.removeListener(this);
        // The view is hidden first, and then the shared elements are made visible, in that order.
        view.setVisibility(View.GONE);
        for (View shared : sharedElements) {
            shared.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
