/*
 * Runs after LoadDataTask to show the loaded items. With no items it hides the recycler view and
 * the title; otherwise it tells the adapter the data changed.
 */
package net.valmedex;

import android.view.View;

class RefreshListRunnable implements Runnable {

    final LoadDataTask task;

    RefreshListRunnable( LoadDataTask task ) {
        this.task = task;
    }

    @Override
    public void run() {
        // The empty case returns early, so the adapter is not notified, and no view is made
        // visible again here.
        if( task.activity.getItems() == null || task.activity.getItems().size() == 0 ) {
            task.activity.getRecyclerView().setVisibility( View.GONE );
            task.activity.getTitleText().setVisibility( View.GONE );
            return;
        }
        task.activity.getAdapter().notifyDataSetChanged();
    }

}
