/*
 * Blocks group clicks in the clean screen's expandable list while the cleaner is running.
 * Returning true marks the click as handled, which stops the default expand or collapse; when the
 * cleaner is idle, false lets the list handle it.
 */
package net.valmedex;

import android.view.View;
import android.widget.ExpandableListView;

import app.clean.CleanActivity;

public class ExpandableGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final CleanActivity activity;

    private ExpandableGroupClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    // The second parameter only serves as an access marker and is not used.
    public ExpandableGroupClickListener(CleanActivity activity, CleanCloseClickListener accessMarker) {
        this(activity);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return CleanActivity.getCleaner(activity).isRunning();
    }
}
