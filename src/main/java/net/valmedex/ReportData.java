package net.valmedex;

/**
 * The data of one report, made fresh by ReportDataFactory.
 */
public class ReportData {
}
