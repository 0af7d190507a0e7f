package com.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.scheduler.TaskService;
import com.f.InstallReportService;

import net.valmedex.ConfigKeys;
import net.valmedex.NamedLogger;
import net.valmedex.LoggerFactory;

public class PackageChangeReceiver extends BroadcastReceiver {

    public static final NamedLogger LOG = LoggerFactory.getLogger(ConfigKeys.TAG_PREFIX + "123");

    private static String getPackageNameFromIntent(final Intent intent) {
        final Uri data = intent.getData();
        if (data != null) {
            return data.getSchemeSpecificPart();
        } else {
            return null;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = (intent != null) ? intent.getAction() : null;
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Network connectivity changed
            InstallReportService.startReport(context);
            TaskService.launchTask(context);
        } else {
            LOG.debug("AdReceiver:action:" + action);
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                final String pkg = getPackageNameFromIntent(intent);
                LOG.debug("AdReceiver:action pkg:" + pkg);
                InstallReportService.startPackageChanged(context, pkg,
                        intent.getBooleanExtra(Intent.EXTRA_REPLACING, false));
            }
        }
    }
}
