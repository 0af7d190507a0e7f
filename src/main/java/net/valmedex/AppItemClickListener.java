/*
 * Click handler that AppListAdapter.onBindViewHolder builds for one row. Each click flips that row
 * between selected and unselected, then writes the new pending count into the amount text.
 */
package net.valmedex;

import android.graphics.Bitmap;
import android.view.View;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

/**
 * Toggles an app's selection, keeping the selected positions, RecordDao, the pending count and the row
 * views in step.
 */
class AppItemClickListener implements View.OnClickListener {
    final AppListAdapter adapter;
    final int position;
    final AppListViewHolder holder;

    AppItemClickListener(AppListAdapter appListAdapter, int i, AppListViewHolder viewHolder) {
        this.adapter = appListAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Positions are stored as decimal strings, so position 3 is looked up as "3". A match
        // means the row is selected now, and this click deselects it.
        if (MainActivity.getSelectedPositions(adapter.activity).contains("" + position)) {
            holder.icon.setImageDrawable(adapter.items.get(position).getIcon());
            holder.nameText.setTextColor(ColorUtils.getColor(adapter.activity, R.color.e8));
            MainActivity.getSelectedPositions(adapter.activity).remove("" + position);
            RecordDao.getInstance().remove(adapter.items.get(position).getPackageName());
            holder.checkedMark.setVisibility(View.GONE);
            // Deselecting adds one to the pending count and selecting takes one away, so selecting
            // a row and then deselecting it leaves the count unchanged.
            MainActivity.incrementPending(adapter.activity);
        } else {
            // If toBitmap yields null, the icon is left as it was, while the text colour, check
            // mark, popup and record still switch to the selected state.
            Bitmap bitmap = BitmapUtils.toBitmap(adapter.items.get(position).getIcon(), 98);
            if (bitmap != null) {
                holder.icon.setImageBitmap(bitmap);
            }
            holder.nameText.setTextColor(ColorUtils.getColor(adapter.activity, R.color.dv));
            holder.checkedMark.setVisibility(View.VISIBLE);
            MainActivity.getSelectedPositions(adapter.activity).add("" + position);
            MainActivity.showPopupWith(adapter.activity, holder.container.getLeft(), adapter.items.get(position).getIcon());
            RecordDao.getInstance().insert(adapter.items.get(position).getPackageName());
            MainActivity.decrementPending(adapter.activity);
        }
        MainActivity.getAmountText(adapter.activity).setText("" + MainActivity.getPendingCount(adapter.activity));
    }
}
