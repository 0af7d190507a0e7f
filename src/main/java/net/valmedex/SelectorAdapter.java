package net.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;
import com.evnolor.popup.FloatingSelectorView;

/** The app picker's grid: each available app with its icon and label, marked when picked. */
public class SelectorAdapter extends BaseAdapter {
    final FloatingSelectorView view;
    final Context context;

    public SelectorAdapter(FloatingSelectorView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public int getCount() {
        return FloatingSelectorView.getAvailableItems(view).size();
    }

    @Override
    public AppItem getItem(int position) {
        return (AppItem) FloatingSelectorView.getAvailableItems(view).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not stay with an app when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is given, so every field is set again below.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.selector_item, parent, false);
        AppItem app = getItem(position);
        ((ImageView) cell.findViewById(R.id.selector_item_icon)).setImageDrawable(app.getIcon());
        ((TextView) cell.findViewById(R.id.selector_item_label)).setText(app.getLabel());
        // Activated is set both ways, so a reused cell never keeps an old mark.
        cell.setActivated(FloatingSelectorView.getSelectedItems(view).contains(app));
        return cell;
    }
}
