package net.valmedex;

import android.view.View;

import java.util.Iterator;

/**
 * Same toggle as the group checkbox, bound to the group's container row instead.
 */
class GroupSelectListener implements View.OnClickListener {

    final int groupPosition;
    final JunkExpandableAdapter adapter;

    GroupSelectListener(final JunkExpandableAdapter adapter, final int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view) {
        JunkGroup group = this.adapter.groups.get(this.groupPosition);
        // Partial selection counts as "not all", so one click on a partly selected group selects
        // every child.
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
        this.adapter.notifyDataSetChanged();
        this.adapter.groupCallback.refresh();
    }
}
