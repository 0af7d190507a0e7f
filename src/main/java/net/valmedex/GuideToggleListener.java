/*
 * Click handler on the tools screen that inverts the guide flag in FeatureSettings. It sets the
 * guide toggle image to hy when turned off or to jo when turned on.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

public class GuideToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public GuideToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current stored value selects the branch, so each click flips it once.
        if (FeatureSettings.getInstance().isGuideShown()) {
            FeatureSettings.getInstance().setGuideShown(false);
            ToolsActivity.getGuideToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setGuideShown(true);
            ToolsActivity.getGuideToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
