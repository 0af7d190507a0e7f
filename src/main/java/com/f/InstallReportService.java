package com.f;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Map;

import net.valmedex.UsageSummary;
import net.valmedex.ConfigKeys;
import net.valmedex.NetworkInfoUtil;
import net.valmedex.PlatformUtil;
import net.valmedex.AdManager;
import net.valmedex.AdHelper;
import net.valmedex.AdCache;
import net.valmedex.AppInfoManager;
import net.valmedex.OfferInstallReporter;
import net.valmedex.AdUtil;
import net.valmedex.PrefsUtil;
import net.valmedex.NamedLogger;
import net.valmedex.LoggerFactory;

public class InstallReportService extends IntentService {
    public static final NamedLogger log = LoggerFactory.getLogger(ConfigKeys.LOGGER_TAG);

    /**
     * Action names are prefixed with the package name so they stay distinct between apps sharing
     * this code.
     */
    private static final String ACTION_REPORT = InstallReportService.class.getPackage().getName() + ConfigKeys.ACTION_REPORT_SUFFIX;
    public static final String ACTION_RETRY_REPORT = InstallReportService.class.getPackage().getName() + ConfigKeys.ACTION_RETRY_REPORT_SUFFIX;
    private static final String ACTION_PACKAGE_CHANGED = InstallReportService.class.getPackage().getName() + ConfigKeys.ACTION_PACKAGE_CHANGED_SUFFIX;

    public InstallReportService() {
        super(ConfigKeys.SERVICE_NAME);
    }

    public InstallReportService(String name) {
        super(name);
    }

    // Reports at most once every 20 seconds, and only while online.
    private void reportPendingOffers() {
        // 20000 ms throttle; with no stored time the default 0 lets the first run through.
        if (NetworkInfoUtil.isNetworkConnected(this) && AdUtil.isExpired(20000, getLastReportTime())) {
            Map<String, UsageSummary> map = AppInfoManager.getInstance(this).getPendingApps();
            if (map != null) {
                for (UsageSummary summary : map.values()) {
                    reportInstallApp(summary);
                }
            }
            // Installed and failed lists are reported after the pending ones, through the same
            // checks.
            reportOffers(AppInfoManager.getInstance(this).getInstalledApps());
            reportOffers(AppInfoManager.getInstance(this).getFailedApps());
        }
    }

    private void reportIfEnabled() {
        if (NetworkInfoUtil.isNetworkConnected(this)) {
            reportPendingOffers();
        }
    }

    private void reportPendingOffersNow() {
        reportPendingOffers();
    }

    public static void startReport(final Context context) {
        try {
            // Start failures are swallowed, so callers never see an exception from requesting a
            // report.
            Intent intent = new Intent(context, InstallReportService.class);
            intent.setAction(ACTION_REPORT);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startWithAction(final Context context, final String action) {
        // Unlike the other starters this one does not catch start failures; null context or empty
        // action is ignored.
        if (context != null && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent(context, InstallReportService.class);
            intent.setAction(action);
            context.startService(intent);
        }
    }

    public static void startPackageChanged(Context context, String packageName, boolean replacing) {
        try {
            Intent intent = new Intent(context, InstallReportService.class);
            intent.setAction(ACTION_PACKAGE_CHANGED);
            intent.putExtra(Intent.EXTRA_PACKAGE_NAME, packageName);
            intent.putExtra(Intent.EXTRA_REPLACING, replacing);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    private void handlePackageChange(String packageName, boolean replacing) {

        AdCache.getInstance().markRecent(packageName);

        AdManager.getInstance(this).dispatchEvent(ConfigKeys.EVENT_PACKAGE_CHANGED, packageName, 0L, null);
        UsageSummary summary = AppInfoManager.getInstance(this).getApp(packageName);
        if (summary == null) {
            AdManager.getInstance(this).dispatchEvent(ConfigKeys.EVENT_UNKNOWN_PACKAGE, packageName, 0L, null);
        } else {
            long end = summary.getEnd();
            // Falls back to 60000 ms when the session value is zero, negative or below a minute;
            // e.g. 30000 becomes 60000.
            long expireMs = AdManager.getInstance(this).getConfig().getInstallExpireMs();
            // Never use a window shorter than one minute.
            if (expireMs <= 60000L) {
                expireMs = 60000L;
            }

            if (AdUtil.isExpired(expireMs, end)) {
                AdManager.getInstance(this).dispatchEvent(ConfigKeys.EVENT_INSTALL_EXPIRED, packageName, 0L, null);
            }

            AdManager.getInstance(this).dispatchEvent(ConfigKeys.EVENT_OFFER_INSTALLED, packageName, 0L, null);
            // Saved for monitoring before the install report is sent.
            AdCache.getInstance().saveMonitor(summary);
            this.reportInstallApp(summary);
        }
    }

    private void reportOffers(Map<String, UsageSummary> map) {
        if (map != null) {
            for (UsageSummary summary : map.values()) {
                long end = summary.getEnd();
                long expireMs = AdManager.getInstance(this).getConfig().getInstallExpireMs();
                if (expireMs <= 60000L) {
                    expireMs = 60000L;
                }
                if (!AdUtil.isExpired(expireMs, end)) {
                }

                // Only apps still present on the device are reported; every entry is saved either
                // way.
                if (PlatformUtil.isPackageInstalled(this, summary.getName())) {
                    reportInstallApp(summary);
                }

                // Each processed entry is saved with count 3 and refreshes the last report time,
                // so the 20-second throttle restarts per entry.
                summary.setCount(3);
                AppInfoManager.getInstance(this).saveApp(summary);
                saveLastReportTime();
            }
        }
    }

    private void reportInstallApp(UsageSummary summary) {
        String reportUrl = summary.getNote();
        log.debug(" reportInstallApp offer start:" + reportUrl);
        try {
            AdHelper.trackEvent(reportUrl, new OfferInstallReporter(this, summary), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void saveLastReportTime() {
        PrefsUtil.putLong(this, ConfigKeys.KEY_LAST_REPORT_TIME, System.currentTimeMillis());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (log.isDebugEnabled()) {
        }
        try {
            // A null intent yields a null action, which matches no branch and does nothing.
            String action = intent != null ? intent.getAction() : null;
            if (ACTION_REPORT.equals(action)) {
                reportPendingOffersNow();
            } else if (ACTION_RETRY_REPORT.equalsIgnoreCase(action)) {
                reportIfEnabled();
            } else if (ACTION_PACKAGE_CHANGED.equals(action)) {
                String pkg = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
                boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                handlePackageChange(pkg, replacing);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    long getLastReportTime() {
        return PrefsUtil.getLong(this, ConfigKeys.KEY_LAST_REPORT_TIME, 0L);
    }

}
