/*
 * Opens the junk result ad screen with the size extra set to the prefix and suffix joined
 * together. It then finishes the current result screen so that back does not return to it.
 */
package net.valmedex;

import android.content.Intent;

import app.junk.result.ad.JunkResultAdActivity;

import junkclean.result.JunkCleanResultActivity;

public class JunkCleanLaunchTask implements Runnable {
	final JunkCleanResultActivity activity;
	final String prefix;
	final String suffix;
	
	public JunkCleanLaunchTask(JunkCleanResultActivity activity, String prefix, String suffix) {
		this.activity = activity;
		this.prefix = prefix;
		this.suffix = suffix;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, JunkResultAdActivity.class);
		intent.putExtra(Constants.EXTRA_SIZE_VALUE, prefix + suffix);
		activity.startActivity(intent);
		activity.finish();
	}
}
