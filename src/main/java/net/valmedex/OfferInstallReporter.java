package net.valmedex;

import android.app.Service;

/**
 * Sends one offer's install report (a GET to its report URL); the offer stays pending until the
 * answer, then is saved as installed or, when the report failed, as failed.
 */
public class OfferInstallReporter extends UrlPingTask {
    final Service service;
    final UsageSummary summary;

    public OfferInstallReporter(Service service, UsageSummary summary) {
        this.service = service;
        this.summary = summary;
        summary.setCount(AppInfoManager.PENDING);
        AppInfoManager.getInstance(service).saveApp(summary);
    }

    @Override
    protected void onPostExecute(Object result) {
        summary.setCount(Boolean.TRUE.equals(result) ? AppInfoManager.INSTALLED : AppInfoManager.FAILED);
        AppInfoManager.getInstance(service).saveApp(summary);
    }
}
