/*
 * Click handler on the tools screen that calls ShortcutHelper.createShortcut; the stored activity
 * is not used by the click.
 */
package net.valmedex;

import android.view.View;

import app.tools.settings.screen.ToolsActivity;

public class CreateShortcutClickListener implements View.OnClickListener {
    final ToolsActivity activity;

    public CreateShortcutClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShortcutHelper.createShortcut();
    }
}
