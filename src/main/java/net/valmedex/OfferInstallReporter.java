package net.valmedex;

import android.app.Service;

/**
 * Sends one offer's install report (a GET to its report URL); the offer stays pending until the
 * answer, then is saved as done (count 3, as InstallReportService.reportOffers saves a reported
 * offer) or, when the report failed, as failed, so that a later report sends it again.
 */
public class OfferInstallReporter extends UrlPingTask {
    final Service service;
    final UsageSummary summary;

    public OfferInstallReporter(Service service, UsageSummary summary) {
        this.service = service;
        this.summary = summary;
        // The offer is saved as pending as soon as the task is built, before any request is sent.
        summary.setCount(AppInfoManager.PENDING);
        AppInfoManager.getInstance(service).saveApp(summary);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Only Boolean.TRUE counts as success. A null or any other result is saved as failed.
        summary.setCount(Boolean.TRUE.equals(result) ? AppInfoManager.DONE : AppInfoManager.FAILED);
        AppInfoManager.getInstance(service).saveApp(summary);
    }
}
