/*
 * On tap, asks the main screen to load an ad from the main ad slot through its static loadAdFrom
 * helper.
 */
package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

public class LoadAdClickListener implements View.OnClickListener {
    final MainActivity activity;

    public LoadAdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.loadAdFrom(activity, Constants.AD_SLOT_MAIN);
    }
}
