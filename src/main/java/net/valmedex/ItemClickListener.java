package net.valmedex;

import android.view.View;
import android.widget.AdapterView;

import com.evnolor.popup.FloatingSelectorView;

import java.util.List;

/** A tap on an app in the picker picks it or drops it; outside mode 100 at most nine are picked. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Outside mode 100, a tap on an unpicked app is ignored once this many are picked; a picked
     * app can always be dropped.
     */
    public static final int MAX_PICKED = 9;
    final FloatingSelectorView view;
    final SelectorAdapter adapter;

    public ItemClickListener(FloatingSelectorView view, SelectorAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
        List<AppItem> picked = FloatingSelectorView.getSelectedItems(view);
        AppItem app = adapter.getItem(position);
        // remove returns true when the app was already picked, so a second tap drops it and
        // nothing is added.
        if (!picked.remove(app) && (FloatingSelectorView.getMode(view) == 100 || picked.size() < MAX_PICKED)) {
            picked.add(app);
        }
        adapter.notifyDataSetChanged();
    }
}
