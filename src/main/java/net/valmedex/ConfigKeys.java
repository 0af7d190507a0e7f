package net.valmedex;

/** Names used by the install reports: logger tags, service actions, events and the report time key. */
public class ConfigKeys {
    public static final String LOGGER_TAG = "InstallReport";
    public static final String TAG_PREFIX = "Ad";
    public static final String SERVICE_NAME = "InstallReportService";
    /**
     * Each suffix starts with a dot, so it can be appended straight after a prefix.
     */
    public static final String ACTION_REPORT_SUFFIX = ".action.REPORT";
    public static final String ACTION_RETRY_REPORT_SUFFIX = ".action.RETRY_REPORT";
    public static final String ACTION_PACKAGE_CHANGED_SUFFIX = ".action.PACKAGE_CHANGED";
    public static final String EVENT_PACKAGE_CHANGED = "package_changed";
    public static final String EVENT_UNKNOWN_PACKAGE = "package_unknown";
    public static final String EVENT_INSTALL_EXPIRED = "offer_install_expired";
    public static final String EVENT_OFFER_INSTALLED = "offer_installed";
    /**
     * This is a preference key. Renaming it loses the time already stored under the old name.
     */
    public static final String KEY_LAST_REPORT_TIME = "install_last_report_time";
}
