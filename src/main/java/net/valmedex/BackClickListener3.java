package net.valmedex;

import android.view.View;

import app.tools.settings.screen.ToolsActivity;

/**
 * Closes the tools screen when the back control is tapped.
 */
public class BackClickListener3 implements View.OnClickListener {
    final ToolsActivity activity;

    public BackClickListener3(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
