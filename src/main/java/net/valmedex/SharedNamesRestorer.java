package net.valmedex;

import android.view.View;

import java.util.ArrayList;

/**
 * Gives both lists of shared views back the transition names they had before the swap.
 */
final class SharedNamesRestorer implements Runnable {
    private final int count;
    private final ArrayList<View> inViews;
    private final ArrayList<String> inNames;
    private final ArrayList<View> outViews;
    private final ArrayList<String> outNames;

    SharedNamesRestorer(int count, ArrayList<View> inViews, ArrayList<String> inNames, ArrayList<View> outViews,
            ArrayList<String> outNames) {
        this.count = count;
        this.inViews = inViews;
        this.inNames = inNames;
        this.outViews = outViews;
        this.outNames = outNames;
    }

    @Override
    public void run() {
        // count must not exceed the size of any of the four lists, or get throws. The lists are
        // read when this runs, not when it is built.
        for (int i = 0; i < count; i++) {
            // Matched by index: the name at i in each list belongs to the view at i in its paired
            // list.
            inViews.get(i).setTransitionName(inNames.get(i));
            outViews.get(i).setTransitionName(outNames.get(i));
        }
    }
}
