/*
 * Groups six named int constants in a final class with no methods or instance state.
 */
package net.valmedex;

public final class BrowserViewIds {

    public static final int closeButtonId = 2131231085;
    public static final int containerId = 2131230978;
    public static final int contentViewId = 2131230931;
    public static final int progressBarId = 2131230982;
    public static final int toolbarId = 2131230986;
    public static final int webViewId = 2131230907;
}
