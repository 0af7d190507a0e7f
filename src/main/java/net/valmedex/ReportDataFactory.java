/*
 * Factory whose create returns a new ReportData on each call; newReportData gives it already
 * typed.
 */
package net.valmedex;

final class ReportDataFactory implements Factory {

    @Override
    public Object create() {
        return newReportData();
    }

    public ReportData newReportData() {
        return new ReportData();
    }
}
