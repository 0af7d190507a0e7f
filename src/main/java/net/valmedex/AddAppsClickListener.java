/*
 * Click handler that opens ItemListActivity with no extras, using the clean fragment as the
 * intent's context and as the caller of startActivity.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import app.list.ItemListActivity;
import app.list2.CleanFragment;

public class AddAppsClickListener implements View.OnClickListener {

    final CleanFragment fragment;

    public AddAppsClickListener( CleanFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v ) {
        Intent i = new Intent( fragment, ItemListActivity.class );
        fragment.startActivity( i );
    }

}
