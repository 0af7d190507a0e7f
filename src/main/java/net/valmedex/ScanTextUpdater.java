/*
 * Runs on the UI thread to show the path just scanned, after the gf string, in the clean screen's
 * extra unit text.
 */
package net.valmedex;

import com.app.fast.useful.max.tool.R;

import app.clean.CleanActivity;

class ScanTextUpdater implements Runnable {
    final ScanProgressCallback outer;
   final String text;

    ScanTextUpdater(ScanProgressCallback outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
        public void run() {
            CleanActivity.getExtraUnitText(outer.activity).setText(outer.activity.getResources().getString(R.string.gf) + text);
        }
}
