/*
 * Binder callback that receives one package's stats and passes them, with the shared counter and
 * SystemCacheJunk, to JunkScanner.deliverPackageStats.
 */
package net.valmedex;

import android.content.pm.PackageStats;

import java.util.concurrent.atomic.AtomicInteger;

class StatsObserver extends android.content.pm.IPackageStatsObserver.Stub {

    private AtomicInteger remaining;
    private SystemCacheJunk junk;
    private JunkScanner scanner;

    public StatsObserver(final JunkScanner scanner, final AtomicInteger remaining, final SystemCacheJunk junk) {
        this.scanner = scanner;
        this.remaining = remaining;
        this.junk = junk;
    }

    @Override
    public void onGetStatsCompleted(PackageStats packageStats, boolean z) {
        if (this.scanner != null) {
            JunkScanner.deliverPackageStats(this.scanner, this.remaining, packageStats, this.junk);
        }
        // Once the shared counter is zero or below, the scanner reference is dropped, so later
        // callbacks deliver nothing.
        if (this.remaining.get() <= 0) {
            this.scanner = null;
        }
    }
}
