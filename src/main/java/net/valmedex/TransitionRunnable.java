/*
 * Deferred step of a fragment transition. If a transition is given, it takes the view off that
 * transition's targets and adds the views TransitionCoordinator picks for the fragment and shared
 * elements to collectedViews. If a target list is given, it then becomes a list holding only the
 * view, with the targets swapped on replaceTransition first when that is set.
 */
package net.valmedex;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;

final class TransitionRunnable implements Runnable {
    final Object transition;
    final View view;
    final Fragment fragment;
    final ArrayList sharedElements;
    final ArrayList collectedViews;
    final ArrayList targetViews;
    final Object replaceTransition;

    TransitionRunnable(Object transition, View view, Fragment fragment, ArrayList sharedElements, ArrayList collectedViews, ArrayList targetViews, Object replaceTransition) {
        this.transition = transition;
        this.view = view;
        this.fragment = fragment;
        this.sharedElements = sharedElements;
        this.collectedViews = collectedViews;
        this.targetViews = targetViews;
        this.replaceTransition = replaceTransition;
    }

    @Override
    public void run() {
        if(this.transition != null) {
            TransitionHelper.removeTarget(this.transition, this.view);
            ArrayList transitions = TransitionCoordinator.configureEnteringExitingViews(this.transition, this.fragment, this.sharedElements, this.view);
            this.collectedViews.addAll(transitions);
        }

        if(this.targetViews != null) {
            if(this.replaceTransition != null) {
                ArrayList<View> nameViews = new ArrayList<>();
                nameViews.add(this.view);
                // The old target list is passed here before it is cleared below.
                TransitionHelper.replaceTargets(this.replaceTransition, this.targetViews, nameViews);
            }

            this.targetViews.clear();
            this.targetViews.add(this.view);
        }

    }
}
