/*
 * Animates the clean screen's size readout while the cleaner runs, easing an animated count toward
 * the found size. Each run posts the activity's refresh runnable 10 ms later. When the cleaner is
 * not running, it does nothing and posts nothing.
 */
package net.valmedex;

import app.clean.CleanActivity;

public class SizeCounterTask implements Runnable {
    final CleanActivity activity;

    public SizeCounterTask(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (CleanActivity.getCleaner(activity).isRunning()) {
            // Found sizes below 10240000 are raised to that value, so the readout always counts
            // toward at least 10240000.
            if (CleanActivity.getFoundSize(activity) < 10240000L) {
                CleanActivity.setFoundSize(activity, 10240000L);
            }
            if (CleanActivity.getFoundSize(activity) > 1024000L) {
                if (CleanActivity.getAnimatedCount(activity) < CleanActivity.getFoundSize(activity)) {
                    // Each step adds one hundredth of the remaining gap, so counting from 0 toward
                    // 10240000 the first step is 102400 and the next is 101376.
                    CleanActivity.setAnimatedSize(activity, (CleanActivity.getFoundSize(activity) - CleanActivity.getAnimatedCount(activity)) / 100);
                    CleanActivity.setAnimatedCount(activity, CleanActivity.getAnimatedCount(activity) + CleanActivity.getAnimatedSize(activity));
                    if (CleanActivity.getAnimatedCount(activity) > 1024000L) {
                        CleanActivity.getSizeText(activity).setText("" + DeviceUtils.formatSizeNumber(CleanActivity.getAnimatedCount(activity)));
                        CleanActivity.getUnitText(activity).setText(DeviceUtils.getSizeUnit(CleanActivity.getAnimatedCount(activity)));
                    } else {
                        // Small counts show as 0. followed by count*100/1000/1024, so a count of
                        // 512000 shows 0.50.
                        CleanActivity.getSizeText(activity).setText("0." + (CleanActivity.getAnimatedCount(activity) * 100 / 1000 / 1024));
                        CleanActivity.getUnitText(activity).setText(Constants.UNIT_KB);
                    }
                } else {
                    // Once the count reaches the found size, the readout shows the found size
                    // itself.
                    CleanActivity.getSizeText(activity).setText("" + DeviceUtils.formatSizeNumber(CleanActivity.getFoundSize(activity)));
                    CleanActivity.getUnitText(activity).setText(DeviceUtils.getSizeUnit(CleanActivity.getFoundSize(activity)));
                }
            } else {
                CleanActivity.setAnimatedCount(activity, CleanActivity.getFoundSize(activity));
                CleanActivity.getSizeText(activity).setText("0." + (CleanActivity.getAnimatedCount(activity) * 100 / 1000 / 1024));
                CleanActivity.getUnitText(activity).setText(Constants.UNIT_KB);
            }
            activity.handler.postDelayed(activity.refreshRunnable, 10L);
        }
    }
}
