/*
 * Click handler on the app-picker screen that saves the package name of each selected item through
 * RecordDao and then closes the activity.
 */
package net.valmedex;

import android.view.View;

import app.list.ItemListActivity;

public class AddSelectedClickListener implements View.OnClickListener {

    final ItemListActivity activity;

    public AddSelectedClickListener( ItemListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        // With a null or empty list nothing is saved and the activity is left open.
        if( activity.getItems() == null || activity.getItems().size() <= 0 ) {
            return;
        }
        // 保存选中列表的数据
        for( AppItem item : activity.getItems() ) {
            if( item.isSelected() ) {
                // Unselected items are skipped; nothing here removes records saved earlier.
                RecordDao.getInstance().insert( item.getPackageName() );
            }
        }
        activity.finish();
    }

}
