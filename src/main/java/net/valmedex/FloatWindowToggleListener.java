/*
 * Click handler on the tools screen that inverts the float-window flag in FeatureSettings. It sets
 * the float toggle image to hy when the flag is turned off and to jo when it is turned on.
 */
package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

public class FloatWindowToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public FloatWindowToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored flag picks the branch; each branch writes the opposite value together with
        // its matching image.
        if (FeatureSettings.getInstance().isFloatWindowShown()) {
            FeatureSettings.getInstance().setFloatWindowShown(false);
            ToolsActivity.getFloatToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setFloatWindowShown(true);
            ToolsActivity.getFloatToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
