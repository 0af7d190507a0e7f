/*
 * Closes the clean screen when the view is tapped, by finishing the activity it was given at
 * construction.
 */
package net.valmedex;

import android.view.View;

import app.clean.CleanActivity;

public class CleanCloseClickListener implements View.OnClickListener {
	final CleanActivity activity;
	
	public CleanCloseClickListener(CleanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
