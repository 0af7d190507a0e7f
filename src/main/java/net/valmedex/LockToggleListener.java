/*
 * Click handler on the tools screen that inverts the lock flag in FeatureSettings. It sets the
 * lock toggle image to hy when turned off or to jo when turned on.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

public class LockToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public LockToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current stored value selects the branch, so each click flips it once.
        if (FeatureSettings.getInstance().isLockEnabled()) {
            FeatureSettings.getInstance().setLockEnabled(false);
            ToolsActivity.getLockToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setLockEnabled(true);
            ToolsActivity.getLockToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
