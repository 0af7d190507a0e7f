/*
 * Routes the three choices of the menu dialog opened by MainMenuClickListener, using that
 * listener's activity. Neutral opens the rate screen, cancel opens the tools screen, and confirm
 * calls MainActivity.promptRate.
 */
package net.valmedex;

import android.content.Intent;

import app.rate.RateActivity;

import app.tools.settings.screen.ToolsActivity;

import ui.main.MainActivity;

class DialogActionListener implements ChoiceCallback {

    final MainMenuClickListener clickListener;

    DialogActionListener(MainMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onNeutral() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, RateActivity.class));
    }

    @Override
    public void onCancel() {
        clickListener.activity.startActivity(new Intent(clickListener.activity, ToolsActivity.class));
    }

    @Override
    public void onConfirm() {
        MainActivity.promptRate(clickListener.activity);
    }
}
