package com.scheduler;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.f.InstallReportService;

/**
 * Runs the tasks that wait for the network: a while after the connection is back it has the
 * install reports retried, then stops.
 */
public class TaskService extends Service implements Runnable {
    public static final long RETRY_DELAY_MS = 60000L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void launchTask(Context context) {
        try {
            context.startService(new Intent(context, TaskService.class));
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start resets the wait, so several reconnects within a minute give one retry 60 s
        // after the last one.
        handler.removeCallbacks(this);
        handler.postDelayed(this, RETRY_DELAY_MS);
        // Not sticky: if the process dies before the retry, the retry waits for the next start.
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        InstallReportService.startWithAction(this, InstallReportService.ACTION_RETRY_REPORT);
        // One retry per start, then the service stops.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
