/*
 * On tap, turns on the auto start feature setting and hides the junk result screen's ad layout,
 * leaving the activity open.
 */
package net.valmedex;

import android.view.View;

import app.junk.result.ad.JunkResultAdActivity;

public class HideAdClickListener implements View.OnClickListener {
	final JunkResultAdActivity activity;
	
	public HideAdClickListener(JunkResultAdActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
		FeatureSettings.getInstance().setAutoStart(true);
    	JunkResultAdActivity.getAdLayout(activity).setVisibility(View.GONE);
    }
}
