/*
 * Runs on the fragment's handler after LoadDataRunnable. With no items it shows the empty view and
 * hides the list; otherwise it shows the list and notifies the adapter.
 */
package net.valmedex;

import android.view.View;

class UpdateListRunnable implements Runnable {

    final LoadDataRunnable task;

    UpdateListRunnable( LoadDataRunnable task ) {
        this.task = task;
    }

    @Override
    public void run() {
        // Both branches set both views, so a list that becomes empty after a reload switches back
        // to the empty view.
        if( task.fragment.getItems() == null || task.fragment.getItems().size() == 0 ) {
            task.fragment.getEmptyView().setVisibility( View.VISIBLE );
            task.fragment.getListView().setVisibility( View.GONE );
            return;
        }
        task.fragment.getEmptyView().setVisibility( View.GONE );
        task.fragment.getListView().setVisibility( View.VISIBLE );
        task.fragment.getAdapter().notifyDataSetChanged();
    }

}
