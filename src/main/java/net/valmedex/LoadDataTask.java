/*
 * Loads the apps not yet listed and stores them in the activity. It then posts RefreshListRunnable
 * to the activity's handler, so the views change on that handler's thread.
 */
package net.valmedex;

import java.util.List;

import app.list.ItemListActivity;

public class LoadDataTask implements Runnable {

    final ItemListActivity activity;

    public LoadDataTask( ItemListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List < AppItem > items = AppScanner.getUnlistedApps();
        activity.setItems( items );
        activity.getHandler().post( new RefreshListRunnable( this ) );
    }

}
