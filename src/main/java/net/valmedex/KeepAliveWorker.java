package net.valmedex;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake for the keep-alive service while it runs: holds a partial wake lock from
 * start() to stop(). A worker made while another holds the lock shares it.
 */
public class KeepAliveWorker {
    private static PowerManager.WakeLock wakeLock;

    public KeepAliveWorker(Context context) {
        synchronized (KeepAliveWorker.class) {
            // A new lock is made only when none is held; otherwise workers share the static one.
            if (wakeLock == null || !wakeLock.isHeld()) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:keepalive");
                // Not reference-counted, so one release frees it after any number of acquires.
                wakeLock.setReferenceCounted(false);
            }
        }
    }

    public void start() {
        wakeLock.acquire();
    }

    public void stop() {
        wakeLock.release();
    }
}
