/*
 * Click handler that closes the clean fragment by calling its finish method and does nothing else.
 */
package net.valmedex;

import android.view.View;

import app.list2.CleanFragment;

public class DismissClickListener implements View.OnClickListener {

    final CleanFragment fragment;

    public DismissClickListener( CleanFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v ) {
        fragment.finish();
    }

}
