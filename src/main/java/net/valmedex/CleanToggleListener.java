/*
 * Click handler on the tools screen that flips the clean flag in FeatureSettings. It swaps the
 * clean toggle's image to match, drawable hy for off and jo for on.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

public class CleanToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public CleanToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored flag decides the branch, and each branch writes its opposite, so every click
        // inverts it.
        if (FeatureSettings.getInstance().isCleanEnabled()) {
            FeatureSettings.getInstance().setCleanEnabled(false);
            ToolsActivity.getCleanToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setCleanEnabled(true);
            ToolsActivity.getCleanToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
