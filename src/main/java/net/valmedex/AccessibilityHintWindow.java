package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * The hint that floats at the bottom of the accessibility settings and tells the user which
 * switch to turn on; AccessibilityChecker closes it once the service is on.
 */
public class AccessibilityHintWindow extends FloatWindow {
    private static AccessibilityHintWindow instance;

    private AccessibilityHintWindow() {
        super(R.string.float_hint, R.color.float_hint, false, 60000);
    }

    /**
     * One shared instance, so the checker hides the same window that was shown.
     */
    public static synchronized AccessibilityHintWindow getInstance() {
        if (instance == null) {
            instance = new AccessibilityHintWindow();
        }
        return instance;
    }

    @Override
    public void show() {
        // Goes straight to showWindow with no extra check.
        showWindow();
    }
}
