package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

/**
 * Acts only when the list is non-empty and not every item is among the selected positions.
 */
public class SettingsClickListener implements View.OnClickListener {
    final MainActivity activity;


    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.getAdapter(activity).getItemCount() != 0 && MainActivity.getAdapter(activity).getItemCount() != MainActivity.getSelectedPositions(activity).size()) {
            // With the service on, shows the float window; otherwise prompts at most once per 24
            // hours, and within that window cleans directly.
            if (DeviceUtils.isAccessibilityServiceEnabled()) {
                FloatWindow.getInstance().show();
            } else if (System.currentTimeMillis() - PrefManager.getInstance().getLastCleanTime() > 86400000) {
                // Offer the accessibility prompt at most once a day
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.setCallback(new SettingsDialogListener(this));
                confirmDialog.show(activity.getFragmentManager(), "");
                // Saving the time after showing the dialog starts the next 24-hour window.
                PrefManager.getInstance().saveLastCleanTime();
            } else {
                MainActivity.launchCleaner(activity);
            }
        }
    }

}
