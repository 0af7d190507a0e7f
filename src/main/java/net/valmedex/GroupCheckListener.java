/*
 * Click handler for a group's checkbox and row that flips the whole group's selection, using the
 * same rule as the adapter's toggleGroup.
 */
package net.valmedex;

import android.view.View;

import java.util.Iterator;

/**
 * Group checkbox: a fully selected group is cleared, anything else (none or partial) becomes fully
 * selected. The group's row takes the same listener.
 */
class GroupCheckListener implements View.OnClickListener {

    final int groupPosition;
    final JunkExpandableAdapter adapter;

    GroupCheckListener(final JunkExpandableAdapter adapter, final int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view) {
        JunkGroup group = this.adapter.groups.get(this.groupPosition);
        // Children are changed directly and recalculate runs afterwards, so the group's state,
        // size and selected size catch up with them.
        if (group.getState() == SelectState.ALL) {
            Iterator<CleanItem> it = this.adapter.groups.get(this.groupPosition).children.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            group.recalculate();
        }
        else {
            Iterator<CleanItem> it2 = this.adapter.groups.get(this.groupPosition).children.iterator();
            while (it2.hasNext()) {
                it2.next().setSelected(true);
            }
            group.recalculate();
        }
        // Redraws the list and then notifies groupCallback; setGroupCallback must have been called
        // on the adapter first, or this throws.
        this.adapter.notifyDataSetChanged();
        this.adapter.groupCallback.refresh();
    }
}
