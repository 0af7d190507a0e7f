package net.valmedex;

import android.view.View;

/**
 * Toggles one child's selection, then recomputes the group's totals and state so the group
 * checkbox and header reflect the change. Bound to the child's checkbox and its row.
 */
class ChildCheckListener implements View.OnClickListener {

    final int childPosition;
    final int groupPosition;
    final JunkExpandableAdapter adapter;

    ChildCheckListener(final JunkExpandableAdapter adapter, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        try {
            JunkGroup group = adapter.groups.get(this.groupPosition);
            // Reads the current flag and writes its inverse; a stale or out-of-range position
            // throws and is swallowed below.
            group.children.get(this.childPosition).setSelected(!adapter.groups.get(this.groupPosition).children.get(this.childPosition).isSelected());
            group.recalculate();
            adapter.notifyDataSetChanged();
            adapter.groupCallback.refresh();
        } catch (Exception e) {
        }
    }
}
