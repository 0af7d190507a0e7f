/*
 * Click handler that finishes the tools activity it was built with, returning to whatever screen
 * lies beneath it.
 */
package net.valmedex;

import android.view.View;

import app.tools.settings.screen.ToolsActivity;

public class ToolsBackClickListener implements View.OnClickListener {
    final ToolsActivity activity;

    public ToolsBackClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
