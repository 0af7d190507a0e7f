package net.valmedex;

import android.view.View;

import app.junk.result.ad.JunkResultAdActivity;

/**
 * Closes the result ad screen.
 */
public class ResultCloseClickListener implements View.OnClickListener {
    final JunkResultAdActivity activity;

    public ResultCloseClickListener(JunkResultAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
