/*
 * Scan listener for the clean screen. Each tick refreshes the UI, and each scanned path is shown
 * on the UI thread. Finishing removes the refresh runnable, refreshes once more, posts the result
 * layout, ends scanning mode, and records the total size and the elapsed time.
 */
package net.valmedex;

import app.clean.CleanActivity;

public class ScanProgressCallback implements ScanListener {
	final CleanActivity activity;
	
	public ScanProgressCallback(CleanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTick() {
		activity.refreshUi();
	}

	@Override
	public void onFinished() {
		activity.handler.removeCallbacks(activity.refreshRunnable);
		activity.refreshUi();
		activity.runOnUiThread(new ScanLayoutUpdater(this));
		
		CleanActivity.getExpandableList(activity).setScanning(false);
		CleanActivity.getReporter(activity).setKey(DeviceUtils.formatSizeWithUnit(CleanActivity.getTotalSize(activity)));
		CleanActivity.getReporter(activity).setValue("" + (System.currentTimeMillis() - CleanActivity.getStartTime(activity)));
		PrefsHelper.putBoolean(Constants.PREF_SCAN_FLAG, false);
	}

	@Override
	public void onPathScanned(String path) {
		activity.runOnUiThread(new ScanTextUpdater(this, path));
	}
}
