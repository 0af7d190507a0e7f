/*
 * Counts the clean screen's size readout down on a timer, shrinking the activity's stored total
 * size on each tick and showing it formatted with its unit.
 */
package net.valmedex;

import android.os.CountDownTimer;

import app.clean.CleanActivity;

public class CountdownSizeTimer extends CountDownTimer {
	final CleanActivity activity;
	
	public CountdownSizeTimer(CleanActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

    @Override
    public void onTick(long millisUntilFinished) {
    	// Each tick removes a fifteenth of what is left, using integer division, so 15000000
    	// becomes 14000000.
    	CleanActivity.setTotalSize(activity, CleanActivity.getTotalSize(activity) - (CleanActivity.getTotalSize(activity) / 15));
        // Totals at or below 1048576 bytes show 0.0 in the MB unit instead of a formatted value.
        if (CleanActivity.getTotalSize(activity) > 1048576L) {
        	CleanActivity.getSizeText(activity).setText("" + DeviceUtils.formatSizeNumber(CleanActivity.getTotalSize(activity)));
        	CleanActivity.getUnitText(activity).setText(DeviceUtils.getSizeUnit(CleanActivity.getTotalSize(activity)));
        } else {
        	CleanActivity.getSizeText(activity).setText("0.0");
        	CleanActivity.getUnitText(activity).setText(Constants.UNIT_MB);
        }
    }

    @Override
    public void onFinish() {
    	CleanActivity.getSizeText(activity).setText("0.0");
    	CleanActivity.getUnitText(activity).setText(Constants.UNIT_MB);
    }
}
