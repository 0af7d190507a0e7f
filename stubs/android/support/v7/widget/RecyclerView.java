// Stand-in for the support library's android.support.v7.widget.RecyclerView (recyclerview-v7), whose .aar
// needs library resources this aapt build does not merge. It lays out one holder view per adapter item in its
// layout manager's orientation, inside a scroller, and rebinds them when the adapter reports a change.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private LayoutManager layoutManager;
    private Adapter adapter;
    private LinearLayout list;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        removeAllViews();
        list = null;
        holders.clear();
        rebind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.host = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        if (list != null) {
            list.removeAllViews();
        }
        holders.clear();
        rebind();
    }

    /** Creates missing holders, binds one per item in order and drops the ones past the item count. */
    @SuppressWarnings("unchecked")
    void rebind() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        if (list == null) {
            boolean horizontal = layoutManager.orientation == HORIZONTAL;
            ViewGroup scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            list = new LinearLayout(getContext());
            list.setOrientation(layoutManager.orientation);
            scroller.addView(list, new FrameLayout.LayoutParams(
                    horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = adapter.getItemCount();
        // Binds every item up front, and nothing is recycled on scroll, unlike the support class.
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // View type is always 0; the support adapter asks getItemViewType.
                ViewHolder holder = adapter.onCreateViewHolder(list, 0);
                holders.add(holder);
                list.addView(holder.itemView, layoutManager.reverseLayout ? 0 : i);
            }
            adapter.onBindViewHolder(holders.get(i), i);
        }
        while (holders.size() > count) {
            list.removeView(holders.remove(holders.size() - 1).itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView host;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (host != null) {
                // Rebinds at once, where the support class only schedules a layout pass.
                host.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final boolean reverseLayout;

        LayoutManager(int orientation, boolean reverseLayout) {
            this.orientation = orientation;
            this.reverseLayout = reverseLayout;
        }
    }
}
