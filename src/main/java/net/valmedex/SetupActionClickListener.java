package net.valmedex;

import android.view.View;

import setup.guide.SetupActivity;

public class SetupActionClickListener implements View.OnClickListener {

    final SetupActivity activity;

    /**
     * Holds the activity so the click can be forwarded to its static handler.
     */
    public SetupActionClickListener(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes action code 1; other listeners on the same activity may pass other codes.
        SetupActivity.handleAction(activity, 1);
    }
}
