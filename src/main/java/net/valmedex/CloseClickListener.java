package net.valmedex;

import android.app.Activity;
import android.view.View;

/** Closes the usage-access guide or the offer wall. */
public class CloseClickListener implements View.OnClickListener {
    final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
