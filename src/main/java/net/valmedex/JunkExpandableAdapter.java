/*
 * Adapter that shows scan results as JunkGroup headers with CleanItem children in a pinned
 * expandable list, drawing sizes, advice text and check icons from the models. Selection changes
 * come from GroupCheckListener, ChildCheckListener or toggleGroup; each edits the shared groups
 * list, recalculates the group, redraws and then notifies groupCallback. Once enableCollapse sets
 * collapseOnChange, every redraw collapses the groups, and each group view schedules a staggered
 * slide-off through GroupSlideRunnable, animateSlide and GroupSlideUpdateListener. childTypes and
 * getChildTypeAt serve the list through JunkListAdapterApi.
 */
package net.valmedex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.Iterator;
import java.util.List;

import widget.pinned.PinnedExpandableListView;

public class JunkExpandableAdapter extends BaseExpandableListAdapter implements JunkListAdapterApi {
    private PinnedExpandableListView expandableListView;
    private Context context;

    /**
     * Shared with the click listeners, which read and change it directly by position; the list
     * passed in is used as given, not copied.
     */
    List<JunkGroup> groups;
    private LayoutInflater inflater;
    /**
     * Called unconditionally after every selection change, so it must be set with setGroupCallback
     * before any click or toggleGroup.
     */
    AdapterRefreshListener groupCallback;
    private boolean collapseOnChange = false;
    /**
     * Per-group child type set through setChildType; getChildType returns 0 for a group that was
     * never set.
     */
    private SparseIntArray childTypes = new SparseIntArray();

    public JunkExpandableAdapter(List<JunkGroup> list, Context context, PinnedExpandableListView expandableListView) {
        this.groups = list;
        this.context = context;
        this.expandableListView = expandableListView;
        this.inflater = LayoutInflater.from(this.context);
    }

    private View groupLayout() {
        return this.inflater.inflate(R.layout.ba, null);
    }

    private View childLayout() {
        return this.inflater.inflate(R.layout.b_, null);
    }

    @Override
    public Object getChild(int i, int i2) {
        return this.groups.get(i).children.get(i2);
    }

    @Override
    public long getChildId(int i, int i2) {
        // All ids are 0 and hasStableIds is false, so the list does not rely on ids to track rows.
        return 0L;
    }

    @Override
    public View getChildView(int i, int i2, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder viewHolder;
        // A recycled row already carries its ChildViewHolder as its tag; otherwise a new row is
        // inflated and its views are looked up once.
        if (view != null) {
            viewHolder = (ChildViewHolder) view.getTag();
        }
        else {
            View row = this.childLayout();
            viewHolder = new ChildViewHolder();
            viewHolder.title = row.findViewById(R.id.jo);
            viewHolder.icon = row.findViewById(R.id.jn);
            viewHolder.checkIcon = row.findViewById(R.id.js);
            viewHolder.sizeText = row.findViewById(R.id.jq);
            viewHolder.adviceText = row.findViewById(R.id.jp);
            viewHolder.row = row.findViewById(R.id.jr);
            row.setTag(viewHolder);
            view = row;
        }
        // Out-of-range positions leave the view untouched, so a recycled row keeps whatever it
        // showed before.
        if (i < this.groups.size() && this.groups.get(i).children != null && i2 < this.groups.get(i).children.size()) {
            viewHolder.title.setText(this.groups.get(i).children.get(i2).getTitle());
            viewHolder.sizeText.setText(DeviceUtils.formatSizeWithUnit(this.groups.get(i).children.get(i2).getSize()));
            // The advice line picks one of two strings by whether the item is deletable.
            if (this.groups.get(i).children.get(i2).isDeletable()) {
                viewHolder.adviceText.setText(this.context.getResources().getString(R.string.cl));
            }
            else {
                viewHolder.adviceText.setText(this.context.getResources().getString(R.string.cm));
            }
            if (this.groups.get(i).children.get(i2).isSelected()) {
                viewHolder.checkIcon.setBackgroundResource(R.drawable.hr);
            }
            else {
                viewHolder.checkIcon.setBackgroundResource(R.drawable.hq);
            }
            viewHolder.icon.setImageDrawable(this.groups.get(i).children.get(i2).getIcon());
            // New listeners are attached on every bind so the captured positions match the row's
            // current slot after recycling.
            viewHolder.checkIcon.setOnClickListener(new ChildCheckListener(this, i, i2));
            viewHolder.row.setOnClickListener(new ChildCheckListener(this, i, i2));
        }
        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        return this.groups.get(i).children.size();
    }

    @Override
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return 0L;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder viewHolder;
        if (view != null) {
            viewHolder = (GroupViewHolder) view.getTag();
        }
        else {
            view = groupLayout();
            viewHolder = new GroupViewHolder();
            viewHolder.row = view.findViewById(R.id.jm);
            viewHolder.name = view.findViewById(R.id.jo);
            viewHolder.arrow = view.findViewById(R.id.jt);
            viewHolder.checkIcon = view.findViewById(R.id.js);
            viewHolder.size = view.findViewById(R.id.jq);
            viewHolder.progress = view.findViewById(R.id.ju);
            viewHolder.container = view.findViewById(R.id.jr);
            viewHolder.icon = view.findViewById(R.id.jn);
            view.setTag(viewHolder);
        }
        if (isExpanded) {
            viewHolder.arrow.setImageResource(R.drawable.arrow_expanded);
        }
        else {
            viewHolder.arrow.setImageResource(R.drawable.gu);
        }
        viewHolder.name.setText(this.groups.get(i).getName());
        if (JunkDisplayState.getInstance().isIconMode()) {
            // Icon mode shows the icon in place of the size text.
            viewHolder.size.setVisibility(View.GONE);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setBackgroundResource(this.groups.get(i).getIconRes());
        }
        else {
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.size.setVisibility(View.VISIBLE);
        }
        // While collapseOnChange is on, a group whose type is 1 is collapsed and its slide is
        // posted after i × 100 ms: group 0 starts at once, group 3 after 300 ms, giving a cascade.
        if (collapseOnChange) {
            if (getChildType(i) == 1) {
                this.expandableListView.collapseGroup(i);
            }
            new Handler().postDelayed(new GroupSlideRunnable(this, viewHolder), i * 100);
        }
        viewHolder.size.setText(DeviceUtils.formatSizeWithUnit(this.groups.get(i).getSize()));
        // Until the group's check() has run, a progress spinner shows in place of the checkbox.
        if (this.groups.get(i).isChecked()) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.progress.setVisibility(View.GONE);
            // Three icons: full for ALL, empty for NONE and a partial one for SELECTED.
            if (this.groups.get(i).getState() == SelectState.ALL) {
                viewHolder.checkIcon.setBackgroundResource(R.drawable.hr);
            }
            else {
                if (this.groups.get(i).getState() == SelectState.NONE) {
                    viewHolder.checkIcon.setBackgroundResource(R.drawable.hq);
                }
                else {
                    viewHolder.checkIcon.setBackgroundResource(R.drawable.hp);
                }
            }
        }
        else {
            viewHolder.checkIcon.setVisibility(View.GONE);
            viewHolder.progress.setVisibility(View.VISIBLE);
        }
        // Rebound each time for the same reason as child rows: positions shift as views are
        // recycled.
        viewHolder.checkIcon.setOnClickListener(new GroupCheckListener(this, i));
        viewHolder.container.setOnClickListener(new GroupCheckListener(this, i));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void toggleGroup(int i) {
        JunkGroup group = this.groups.get(i);
        // Same rule as GroupCheckListener: a fully selected group is cleared, NONE or SELECTED
        // becomes fully selected, then state and sizes are recalculated.
        if (group.getState() == SelectState.ALL) {
            Iterator<CleanItem> it = groups.get(i).children.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            group.recalculate();
        }
        else {
            Iterator<CleanItem> it2 = this.groups.get(i).children.iterator();
            while (it2.hasNext()) {
                it2.next().setSelected(true);
            }
            group.recalculate();
        }
        notifyDataSetChanged();
        this.groupCallback.refresh();
    }

    @Override
    public void setChildType(int i, int i2) {
        // Stored by group position; a later call for the same group replaces the earlier value.
        this.childTypes.put(i, i2);
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        if (this.groups == null || this.groups.size() == 0) {
            super.notifyDataSetChanged();
            return;
        }
        // In collapse mode every group is collapsed before the redraw, so each data change closes
        // all groups.
        if (collapseOnChange) {
            for (int i = 0; i < this.groups.size(); i++) {
                this.expandableListView.collapseGroup(i);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getChildType(int i) {
        return this.childTypes.get(i, 0);
    }

    @Override
    public int getChildTypeAt(int groupPosition, int childPosition) {
        // The last child gives 2; otherwise the result is 0 when collapseOnChange is on or when
        // the position is -1 for a collapsed group, and 1 in every other case. With 3 children and
        // collapse off, child 2 gives 2 and child 0 gives 1; an empty group gives 2 for -1, since
        // its count minus one is also -1.
        return childPosition == getChildrenCount(groupPosition) - 1 ? 2 : (childPosition == -1 && !this.expandableListView.isGroupExpanded(groupPosition)) || collapseOnChange ? 0 : 1;
    }

    public void enableCollapse() {
        // Nothing in this class clears the flag, so collapse mode stays on once set; the notify
        // call collapses every group and redraws at once.
        this.collapseOnChange = true;
        notifyDataSetChanged();
    }

    @Override
    public void bindGroupView(View view, int i, int i2, int i3) {
        // Fills a separate header view given by the list with group i's name, size and check icon,
        // using the same three icon choices as getGroupView.
        String name = this.groups.get(i).getName();
        ((TextView) view.findViewById(R.id.jv)).setText(name);
        ((TextView) view.findViewById(R.id.jq)).setText(DeviceUtils.formatSizeWithUnit(this.groups.get(i).getSize()));
        if (this.groups.get(i).getState() == SelectState.ALL) {
            ((ImageView) view.findViewById(R.id.js)).setBackgroundResource(R.drawable.hr);
        }
        else {
            if (this.groups.get(i).getState() == SelectState.NONE) {
                ((ImageView) view.findViewById(R.id.js)).setBackgroundResource(R.drawable.hq);
            }
            else {
                if (this.groups.get(i).getState() == SelectState.SELECTED) {
                    ((ImageView) view.findViewById(R.id.js)).setBackgroundResource(R.drawable.hp);
                }
            }
        }
    }

    public void animateSlide(GroupViewHolder viewHolder) {
        // The target is one screen width plus 16 dp to the left, so the row ends fully off screen;
        // for example, a 1080 px screen where 16 dp is 48 px gives -1128.
        int offset = -(DeviceUtils.getScreenWidth() + DeviceUtils.dpToPx(16.0f));
        ValueAnimator animator = ValueAnimator.ofInt(0, offset);
        animator.addUpdateListener(new GroupSlideUpdateListener(this, viewHolder));
        // The row slides over 350 ms, and GroupSlideUpdateListener applies each frame's value.
        animator.setDuration(350L);
        animator.start();
    }

    public void setGroupCallback(AdapterRefreshListener callback) {
        this.groupCallback = callback;
    }
}
