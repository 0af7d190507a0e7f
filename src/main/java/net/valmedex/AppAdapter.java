/*
 * Feeds a RecyclerView with AppItem rows for ScanActivity. setItems swaps in a new list and
 * triggers a full rebind, onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder copies the item's icon and label into that row.
 */
package net.valmedex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;

import ui.scan.ScanActivity;

public class AppAdapter extends RecyclerAdapter<RecyclerViewHolder>
{
    private ArrayList<AppItem> items;
    final ScanActivity activity;

    private AppAdapter(ScanActivity activity)
    {
        this.activity = activity;
    }

    public AppAdapter(ScanActivity activity, ScanRefreshRunnable unused)
    {
        this(activity);
    }

    @Override
    public int getItemCount()
    {
        // A null list, as before the first setItems call, shows as zero rows rather than throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerviewholder, int i)
    {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder instances.
        AppViewHolder appviewholder = (AppViewHolder)recyclerviewholder;
        appviewholder.icon.setImageDrawable(items.get(i).getIcon());
        appviewholder.title.setText(items.get(i).getLabel());
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(activity).inflate(R.layout.bm, viewgroup, false);
        return new AppViewHolder(this, view);
    }

    public void setItems(ArrayList<AppItem> arraylist)
    {
        items = arraylist;
        notifyDataSetChanged();
    }
}
