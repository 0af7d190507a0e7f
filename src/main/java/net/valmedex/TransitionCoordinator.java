package net.valmedex;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;

/**
 * Works out which views of a fragment an enter or exit transition moves.
 */
final class TransitionCoordinator {
    private TransitionCoordinator() {
    }

    /**
     * Collects the fragment's visible views, less the shared elements, and makes them (with the
     * given view) the transition's targets. Returns the collected views, or null without a
     * transition.
     */
    static ArrayList<View> configureEnteringExitingViews(Object transition, Fragment fragment, ArrayList<View> sharedElements, View view) {
        if (transition == null) {
            return null;
        }
        ArrayList<View> views = new ArrayList<>();
        View root = fragment.getView();
        if (root != null) {
            // When the fragment has no view yet, nothing is collected and the list stays empty.
            TransitionHelper.addVisibleTargets(views, root);
        }
        if (sharedElements != null) {
            // Shared elements are taken out because they are animated by their own transition.
            views.removeAll(sharedElements);
        }
        if (!views.isEmpty()) {
            // The given view is added only when something else was collected, so an empty result
            // targets nothing.
            views.add(view);
            TransitionHelper.addTargetsRecursive(transition, views);
        }
        return views;
    }
}
