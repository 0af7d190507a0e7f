// Stand-in for the support library's android.support.v7.widget.LinearLayoutManager (recyclerview-v7):
// it carries the orientation and order in which the RecyclerView stand-in lays out its holder views.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
