package net.valmedex;

import android.view.View;

import app.list.ItemListActivity;

/**
 * Closes the list screen without saving.
 */
public class ExitClickListener2 implements View.OnClickListener {

    final ItemListActivity activity;

    public ExitClickListener2( ItemListActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        activity.finish();
    }

}
