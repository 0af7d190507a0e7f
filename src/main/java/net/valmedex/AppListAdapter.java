/*
 * Adapter that binds AppItem rows through AppListViewHolder and styles each row as selected or not
 * from RecordDao. It gives each row an AppItemClickListener that toggles it, and setItems replaces
 * the list and rebuilds the selection set before redrawing.
 */
package net.valmedex;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

import java.util.ArrayList;

/**
 * Lists apps and shows each one's selected state from RecordDao; the activity's selected positions list holds
 * selected positions as strings.
 */
public class AppListAdapter extends RecyclerAdapter<RecyclerViewHolder> {
    /**
     * Null until setItems is called; getItemCount then reports zero, so no rows are bound.
     */
    ArrayList<AppItem> items;
    final MainActivity activity;

    private AppListAdapter(MainActivity activity) {
        super();
        this.activity = activity;
    }

    // The second argument is not used.
    public AppListAdapter(MainActivity activity, LoadListTask unused) {
        this(activity);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        AppListViewHolder appViewHolder = (AppListViewHolder) recyclerViewHolder;
        appViewHolder.nameText.setText(items.get(i).getLabel());
        // Selected styling is decided by package name in RecordDao, not by position, so a package
        // shows as selected at whatever position it lands after setItems.
        if (RecordDao.getInstance().exists(items.get(i).getPackageName())) {
            // If toBitmap yields null the icon is not set, so a recycled holder keeps the image it
            // showed before.
            Bitmap bitmap = BitmapUtils.toBitmap(items.get(i).getIcon(), 5556);
            if (bitmap != null) {
                appViewHolder.icon.setImageBitmap(bitmap);
            }
            appViewHolder.nameText.setTextColor(ColorUtils.getColor(activity, R.color.dv));
            appViewHolder.checkedMark.setVisibility(View.VISIBLE);
        } else {
            appViewHolder.icon.setImageDrawable(items.get(i).getIcon());
            appViewHolder.nameText.setTextColor(ColorUtils.getColor(activity, R.color.e8));
            appViewHolder.checkedMark.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so its captured position matches the row just bound
        // to this holder.
        appViewHolder.container.setOnClickListener(new AppItemClickListener(this, i, appViewHolder));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated from R.layout.cy with attachToRoot false, because the RecyclerView
        // attaches the returned view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.cy, viewGroup, false);
        return new AppListViewHolder(this, view);
    }

    /**
     * Clears the selection set, because its positions refer to the old list, then selects the
     * positions whose packages RecordDao holds, as onBindViewHolder shows them.
     */
    public void setItems(ArrayList<AppItem> arrayList) {
        items = arrayList;
        MainActivity.getSelectedPositions(activity).clear();
        for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
            if (RecordDao.getInstance().exists(arrayList.get(i).getPackageName())) {
                MainActivity.getSelectedPositions(activity).add("" + i);
            }
        }
        notifyDataSetChanged();
    }
}
