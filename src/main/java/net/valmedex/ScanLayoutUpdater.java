/*
 * Switches the clean screen from scanning to results on the UI thread, and is posted by
 * ScanProgressCallback when a scan finishes. It resizes the size readout and fills it from the
 * total size, shows the extra text and hides the path line, then refreshes the junk list and
 * expands groups that are not empty. Finally it removes the progress runnable and puts the display
 * size on the finished button.
 */
package net.valmedex;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.fast.useful.max.tool.R;

import app.clean.CleanActivity;

class ScanLayoutUpdater implements Runnable {
    final ScanProgressCallback outer;

    ScanLayoutUpdater(ScanProgressCallback outer) {
        this.outer = outer;
    }

    @Override
        public void run() {
            // The height is fixed at 89sp converted to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.spToPx(89.0F));
            CleanActivity.getSizeText(outer.activity).setLayoutParams(layoutParams);
            CleanActivity.getExtraText(outer.activity).setVisibility(View.VISIBLE);
            CleanActivity.getExtraUnitText(outer.activity).setVisibility(View.GONE);
            CleanActivity.getSizeText(outer.activity).setText("" + DeviceUtils.formatSizeNumber(CleanActivity.getTotalSize(outer.activity)));
            CleanActivity.getUnitText(outer.activity).setText(DeviceUtils.getSizeUnit(CleanActivity.getTotalSize(outer.activity)));
            CleanActivity.getJunkAdapter(outer.activity).notifyDataSetChanged();
            // The loop runs to size minus one, so the last group is left as it is; each other
            // group expands only if its size is above zero.
            for (int g = 0; g < CleanActivity.getCleaner(outer.activity).getGroups().size() - 1; g++) {
                if (CleanActivity.getCleaner(outer.activity).getGroups().get(g).getSize() > 0) {
                    CleanActivity.getExpandableList(outer.activity).expandGroup(g);
                }
            }
            // Removing the progress runnable first keeps a pending post of it from running after
            // the button is set to 100 and relabeled.
            outer.activity.handler.removeCallbacks(outer.activity.progressRunnable);
            CleanActivity.getCleanButton(outer.activity).setProgress(100);
            CleanActivity.getCleanButton(outer.activity).setText(AppContextHolder.getAppContext().getString(R.string.ck) + DeviceUtils.formatSizeNumber(CleanActivity.getDisplaySize(outer.activity)) + DeviceUtils.getSizeUnit(CleanActivity.getDisplaySize(outer.activity)));
        }
}
