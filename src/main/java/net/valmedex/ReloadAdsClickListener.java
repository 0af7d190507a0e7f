package net.valmedex;

import android.view.View;

import app.tools.settings.screen.ToolsActivity;

/**
 * Asks AdManager to reload, passing the tools activity as context.
 */
public class ReloadAdsClickListener implements View.OnClickListener {
    final ToolsActivity activity;

    public ReloadAdsClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves both to look up the AdManager and as the reload's context.
        AdManager.getInstance(activity).reload(activity);
    }
}
