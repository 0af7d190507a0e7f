package net.valmedex;

import android.view.View;

class ChildSelectListener implements View.OnClickListener {

    final int childPosition;
    final int groupPosition;
    final JunkExpandableAdapter adapter;

    ChildSelectListener(final JunkExpandableAdapter adapter, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        try {
            JunkGroup JunkGroup = adapter.groups.get(this.groupPosition);
            JunkGroup.children.get(this.childPosition).setSelected(!adapter.groups.get(this.groupPosition).children.get(this.childPosition).isSelected());
            JunkGroup.recalculate();
            adapter.notifyDataSetChanged();
            adapter.groupCallback.refresh();
        }
        catch (Exception e) {}
    }
}
