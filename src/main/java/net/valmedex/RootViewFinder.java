package net.valmedex;

import android.view.View;

public class RootViewFinder {
    /** The topmost view of the hierarchy the view is in (the view itself when it has no parent). */
    public static View findRoot(View view) {
        return view.getRootView();
    }
}
