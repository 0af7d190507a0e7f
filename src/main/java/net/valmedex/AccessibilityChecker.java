package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * After the user is sent to the accessibility settings, checks once a second (for a minute)
 * whether the service was turned on; then closes the hint window and brings the main screen back.
 */
public class AccessibilityChecker implements Runnable {
    /**
     * 60 checks 1 s apart: watching ends about a minute after startWatching.
     */
    static final long INTERVAL = 1000;
    static final int MAX_CHECKS = 60;
    private static AccessibilityChecker instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int checks;

    public static synchronized AccessibilityChecker getInstance() {
        if (instance == null) {
            instance = new AccessibilityChecker();
        }
        return instance;
    }

    public void startWatching() {
        // Restarting clears any pending check and resets the count, so only one chain of checks
        // runs.
        handler.removeCallbacks(this);
        checks = 0;
        handler.postDelayed(this, INTERVAL);
    }

    @Override
    public void run() {
        if (DeviceUtils.isAccessibilityServiceEnabled()) {
            AccessibilityHintWindow.getInstance().hide();
            Context context = AppContextHolder.getAppContext();
            // The main screen is named by class string. CLEAR_TOP brings back an existing main
            // screen rather than stacking a new one.
            Intent intent = new Intent().setClassName(context, "ui.main.MainActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (++checks < MAX_CHECKS) {
            handler.postDelayed(this, INTERVAL);
        }
    }
}
