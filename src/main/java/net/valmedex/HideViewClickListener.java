/*
 * On tap, turns on auto start in the shared feature settings and hides the settings screen's hide
 * view.
 */
package net.valmedex;

import android.view.View;

import settings.ui.SettingsActivity;

public class HideViewClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	public HideViewClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FeatureSettings.getInstance().setAutoStart(true);
    	SettingsActivity.getHideView(activity).setVisibility(View.GONE);
	}
}
