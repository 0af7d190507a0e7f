/*
 * Holds the adapter and the four views of one app row, looked up by id once when the row view is
 * created, so later binds reuse them.
 */
package net.valmedex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

class AppListViewHolder extends RecyclerViewHolder {
    final AppListAdapter adapter;
    RelativeLayout container;
    ImageView icon;
    TextView nameText;
    /**
     * Made visible when the row's app is selected and hidden otherwise.
     */
    TextView checkedMark;

    public AppListViewHolder(AppListAdapter appListAdapter, View view) {
        super(view);
        adapter = appListAdapter;
        container = view.findViewById(R.id.ee);
        icon = view.findViewById(R.id.ep);
        nameText = view.findViewById(R.id.jy);
        checkedMark = view.findViewById(R.id.ol);
    }
}
