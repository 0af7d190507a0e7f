package net.valmedex;

import android.view.View;

import com.app.fast.useful.max.tool.R;

import app.tools.settings.screen.ToolsActivity;

/**
 * Toggles the auto-start setting; the hy icon marks off and jo marks on.
 */
public class AutoStartToggleListener implements View.OnClickListener {
    final ToolsActivity activity;

    public AutoStartToggleListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stores the new value, then updates the icon to match it.
        if (FeatureSettings.getInstance().isAutoStart()) {
            // The value is stored first; getAutoToggle must give a view for this activity.
            FeatureSettings.getInstance().setAutoStart(false);
            ToolsActivity.getAutoToggle(activity).setImageResource(R.drawable.hy);
        } else {
            FeatureSettings.getInstance().setAutoStart(true);
            ToolsActivity.getAutoToggle(activity).setImageResource(R.drawable.jo);
        }
    }
}
