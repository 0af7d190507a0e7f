/*
 * Click handler that shows a MenuDialog on the main activity's fragment manager with an empty tag,
 * and sends the dialog's choices to DialogActionListener.
 */
package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MenuDialog menuDialog = new MenuDialog();
        menuDialog.setCallback(new DialogActionListener(this));
        menuDialog.show(activity.getFragmentManager(), "");
    }
}
