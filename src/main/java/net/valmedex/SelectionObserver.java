package net.valmedex;

import android.database.DataSetObserver;

import com.evnolor.popup.FloatingSelectorView;

/** Updates the app picker's count when the picks change. */
public class SelectionObserver extends DataSetObserver {
    final FloatingSelectorView view;

    public SelectionObserver(FloatingSelectorView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        // Runs on each notifyDataSetChanged of the observed adapter, so the count follows every
        // pick and unpick.
        FloatingSelectorView.refreshCountText(view);
    }
}
