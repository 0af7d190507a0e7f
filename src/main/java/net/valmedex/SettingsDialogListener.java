package net.valmedex;

import android.content.Intent;

import ui.main.MainActivity;

/**
 * Negative opens accessibility settings and starts the watcher; positive runs the cleaner.
 */
class SettingsDialogListener implements DialogCallback {

    final SettingsClickListener owner;

    SettingsDialogListener(SettingsClickListener settingsClickListener) {
        this.owner = settingsClickListener;
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // Raw Intent flag values, added in this order.
        intent.addFlags(1073741824);
        intent.addFlags(268435456);
        owner.activity.startActivity(intent);
        AccessibilityHintWindow.getInstance().show();
        AccessibilityChecker.getInstance().startWatching();
    }

    @Override
    public void onPositive() {
        MainActivity.launchCleaner(owner.activity);
    }
}
