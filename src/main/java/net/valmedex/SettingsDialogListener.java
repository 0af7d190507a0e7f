/*
 * Handles the accessibility prompt that SettingsClickListener shows. Negative opens the system
 * accessibility settings and starts the hint window and the checker; positive goes straight to
 * MainActivity.launchCleaner.
 */
package net.valmedex;

import android.content.Intent;

import ui.main.MainActivity;

class SettingsDialogListener implements DialogCallback {

    final SettingsClickListener owner;

    SettingsDialogListener(SettingsClickListener settingsClickListener) {
        this.owner = settingsClickListener;
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // NO_HISTORY drops the settings screen from history once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.activity.startActivity(intent);
        AccessibilityHintWindow.getInstance().show();
        AccessibilityChecker.getInstance().startWatching();
    }

    @Override
    public void onPositive() {
        MainActivity.launchCleaner(owner.activity);
    }
}
