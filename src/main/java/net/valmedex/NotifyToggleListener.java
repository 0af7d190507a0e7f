/*
 * Click handler on the tools screen that inverts the notification flag in FeatureSettings. It sets
 * the notify toggle image to hy when turned off or to jo when turned on.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

public class NotifyToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public NotifyToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current stored value selects the branch, so each click flips it exactly once.
        if (FeatureSettings.getInstance().isNotificationEnabled()) {
            FeatureSettings.getInstance().setNotificationEnabled(false);
            ToolsActivity.getNotifyToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setNotificationEnabled(true);
            ToolsActivity.getNotifyToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
