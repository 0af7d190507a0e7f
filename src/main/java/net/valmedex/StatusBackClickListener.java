package net.valmedex;

import android.view.View;

import com.zenberix.PermissionStatusActivity;

/** Closes the feature status page. */
public class StatusBackClickListener implements View.OnClickListener {
    final PermissionStatusActivity activity;

    public StatusBackClickListener(PermissionStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the page closes, because each option saved its setting at the moment it was tapped.
        activity.finish();
    }
}
