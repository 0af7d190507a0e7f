/*
 * Click handler that finishes the ShortcutCleanActivity it was built with, closing that screen.
 */
package net.valmedex;

import android.view.View;

import app.shortcut.ShortcutCleanActivity;

public class ShortcutCleanFinishClickListener implements View.OnClickListener {
    final ShortcutCleanActivity activity;

    public ShortcutCleanFinishClickListener(ShortcutCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
