/*
 * Click listener that closes the junk clean result screen by finishing it, and does no other work
 * on tap.
 */
package net.valmedex;

import android.view.View;

import junkclean.result.JunkCleanResultActivity;

public class ExitClickListener implements View.OnClickListener {
	final JunkCleanResultActivity activity;
	
	public ExitClickListener(JunkCleanResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
