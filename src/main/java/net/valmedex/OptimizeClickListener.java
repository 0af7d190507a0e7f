/*
 * Handles a click on SplashActivity by marking setup as done, switching on six FeatureSettings
 * flags, then opening the welcome screen.
 */
package net.valmedex;

import android.view.View;

import splash.home.SplashActivity;

public class OptimizeClickListener implements View.OnClickListener {

    final SplashActivity activity;

    public OptimizeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrefManager.getInstance().setSetupDone(true);
        FeatureSettings.getInstance().setCleanEnabled(true);
        FeatureSettings.getInstance().setNotificationEnabled(true);
        FeatureSettings.getInstance().setGuideShown(true);
        FeatureSettings.getInstance().setLockEnabled(true);
        FeatureSettings.getInstance().setFloatWindowShown(true);
        FeatureSettings.getInstance().setAutoStart(true);
        // The setup flag and all six feature flags are set before openWelcome is called; 0xffb0 is
        // passed through unchanged.
        SplashActivity.openWelcome(activity, 0xffb0);
    }
}
