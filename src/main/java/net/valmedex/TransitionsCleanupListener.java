package net.valmedex;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When the transition starts, takes the views it was given off the exit, enter and shared-element
 * transitions, which have by then captured them.
 */
final class TransitionsCleanupListener implements Transition.TransitionListener {
    private final Object exitTransition;
    private final ArrayList<View> exitingViews;
    private final Object enterTransition;
    private final ArrayList<View> enteringViews;
    private final Object sharedTransition;
    private final ArrayList<View> sharedViews;

    TransitionsCleanupListener(Object exitTransition, ArrayList<View> exitingViews, Object enterTransition,
            ArrayList<View> enteringViews, Object sharedTransition, ArrayList<View> sharedViews) {
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.sharedTransition = sharedTransition;
        this.sharedViews = sharedViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Each transition may be null when the fragment has none of that kind, so each is checked
        // on its own.
        if (exitTransition != null) {
            // Replacing with null removes the listed views as targets. This is done at start,
            // after the transitions have captured them.
            TransitionHelper.replaceTargets(exitTransition, exitingViews, null);
        }
        if (enterTransition != null) {
            TransitionHelper.replaceTargets(enterTransition, enteringViews, null);
        }
        if (sharedTransition != null) {
            TransitionHelper.replaceTargets(sharedTransition, sharedViews, null);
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
