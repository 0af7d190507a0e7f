/*
 * Click handler on the main screen that starts the CleanFragment class through an explicit intent
 * without extras.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import app.list2.CleanFragment;

import ui.main.MainActivity;

public class OpenIgnoreListClickListener implements View.OnClickListener {
    final MainActivity activity;


    public OpenIgnoreListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CleanFragment.class));
    }
}
