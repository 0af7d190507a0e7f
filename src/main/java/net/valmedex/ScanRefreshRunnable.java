/*
 * When run, fetches the recent apps from AppScanner and stores the list in ScanActivity through
 * setItems.
 */
package net.valmedex;

import ui.scan.ScanActivity;

public class ScanRefreshRunnable implements Runnable
{
    final ScanActivity activity;

    public ScanRefreshRunnable(ScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        ScanActivity.setItems(activity, AppScanner.getRecentApps());
    }
}
