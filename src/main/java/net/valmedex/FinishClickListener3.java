package net.valmedex;

import android.view.View;

import app.shortcut.ShortcutCleanActivity;

/**
 * Closes the shortcut clean screen when this control is tapped.
 */
public class FinishClickListener3 implements View.OnClickListener {
    final ShortcutCleanActivity activity;

    public FinishClickListener3(ShortcutCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
