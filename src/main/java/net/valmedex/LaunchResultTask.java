/*
 * Moves from the clean screen to the junk clean result screen, passing the display size as a
 * formatted number and a unit, with the show-ad flag set to false.
 */
package net.valmedex;

import android.content.Intent;

import app.clean.CleanActivity;

import junkclean.result.JunkCleanResultActivity;

public class LaunchResultTask implements Runnable {
	final CleanActivity activity;
	
	public LaunchResultTask(CleanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, JunkCleanResultActivity.class);
		intent.putExtra(Constants.EXTRA_SIZE_VALUE, DeviceUtils.formatSizeNumber(CleanActivity.getDisplaySize(activity)));
		intent.putExtra(Constants.EXTRA_SIZE_UNIT, DeviceUtils.getSizeUnit(CleanActivity.getDisplaySize(activity)));
		intent.putExtra(Constants.EXTRA_SHOW_AD, false);
		activity.startActivity(intent);
		// Passing 0 for both animations makes the switch run with no transition before the clean
		// screen finishes.
		activity.overridePendingTransition(0, 0);
		activity.finish();
	}
}
