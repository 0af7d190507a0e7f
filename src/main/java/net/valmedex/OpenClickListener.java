/*
 * Click handler on the tools screen that starts WebPageActivity with a plain explicit intent that
 * carries no extras.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import app.tools.settings.screen.ToolsActivity;

import web.WebPageActivity;

public class OpenClickListener implements View.OnClickListener {
    final ToolsActivity activity;

    public OpenClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WebPageActivity.class));
    }
}
