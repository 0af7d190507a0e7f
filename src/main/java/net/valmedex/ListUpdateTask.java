/*
 * Runs on the main screen's handler after LoadListTask gets the recent apps. It shows the bottom
 * bar, gives the adapter the list and stores the pending count.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;

import ui.main.MainActivity;

/**
 * Shows the loaded app list and how many of its apps are not selected; a null list shows 0.
 */
class ListUpdateTask implements Runnable {
    final LoadListTask outer;
    final ArrayList list;

    ListUpdateTask(LoadListTask outer, ArrayList list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
        public void run() {
            MainActivity.getBottomBar(outer.activity).setVisibility(View.VISIBLE);
            MainActivity.getAdapter(outer.activity).setItems(list);
            if (list == null) {
                MainActivity.getAmountText(outer.activity).setText("0");
                MainActivity.setPending(outer.activity, 0);
            } else {
                // Pending is the list size minus the selected positions, so 12 apps with 3
                // selected gives 9; the same value goes to the label and to the activity.
                int pending = list.size() - MainActivity.getSelectedPositions(outer.activity).size();
                MainActivity.getAmountText(outer.activity).setText(pending + "");
                MainActivity.setPending(outer.activity, pending);
            }
            // The action text is set to the e_ string whether or not the list is null.
            MainActivity.getActionText(outer.activity).setText(outer.activity.getString(R.string.e_));
        }
}
