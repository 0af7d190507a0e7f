/*
 * Click handler on SplashActivity that opens the main screen through openMain, passing 1.
 */
package net.valmedex;

import android.view.View;

import splash.home.SplashActivity;

public class SetupActionClickListener implements View.OnClickListener {

    final SplashActivity activity;

    public SetupActionClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.openMain(activity, 1);
    }
}
