/*
 * Click handler on the clean fragment that removes the package name of each selected item through
 * RecordDao and then asks the fragment to refresh its list.
 */
package net.valmedex;

import android.view.View;

import app.list2.CleanFragment;

public class DeleteSelectedClickListener implements View.OnClickListener {

    final CleanFragment fragment;

    public DeleteSelectedClickListener( CleanFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v ) {
        // With a null or empty list nothing is removed and the list is not refreshed.
        if( fragment.getItems() == null || fragment.getItems().size() <= 0 ) {
            return;
        }
        for( AppItem item : fragment.getItems() ) {
            if( item.isSelected() ) {
                RecordDao.getInstance().remove( item.getPackageName() );
            }
        }
        fragment.refreshList();
    }

}
