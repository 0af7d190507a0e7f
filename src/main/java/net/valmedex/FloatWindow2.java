package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * The hint that floats at the bottom of the accessibility settings and tells the user which
 * switch to turn on; AccessibilityChecker closes it once the service is on.
 */
public class FloatWindow2 extends FloatWindow {
    private static FloatWindow2 instance;

    private FloatWindow2() {
        super(R.string.float_hint, R.color.float_hint, false, 60000);
    }

    public static synchronized FloatWindow2 getInstance() {
        if (instance == null) {
            instance = new FloatWindow2();
        }
        return instance;
    }

    @Override
    public void show() {
        showWindow();
    }
}
