/*
 * Click handler that closes the app-picker activity without saving anything, unlike
 * AddSelectedClickListener, which stores the selection first.
 */
package net.valmedex;

import android.view.View;

import app.list.ItemListActivity;

public class ItemListExitClickListener implements View.OnClickListener {

    final ItemListActivity activity;

    public ItemListExitClickListener( ItemListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        activity.finish();
    }

}
