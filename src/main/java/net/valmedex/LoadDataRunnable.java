/*
 * Loads the whitelisted apps and stores them in the fragment. It then posts UpdateListRunnable to
 * the fragment's handler, so the views change on that handler's thread.
 */
package net.valmedex;

import java.util.List;

import app.list2.CleanFragment;

public class LoadDataRunnable implements Runnable {

    final CleanFragment fragment;

    public LoadDataRunnable( CleanFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List < AppItem > items = AppScanner.getWhitelistedApps();
        fragment.setItems( items );
        fragment.getHandler().post( new UpdateListRunnable( this ) );
    }

}
