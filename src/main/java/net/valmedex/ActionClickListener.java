package net.valmedex;

import android.view.View;

import com.ad.PermissionGuideActivity;

/** The guide's action button: opens the usage-access settings and closes the guide. */
public class ActionClickListener implements View.OnClickListener {
    final PermissionGuideActivity activity;

    public ActionClickListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionGuideActivity.openSettingsFor(activity);
        // The guide finishes right after settings open, so going back from settings does not
        // return to it.
        activity.finish();
    }
}
