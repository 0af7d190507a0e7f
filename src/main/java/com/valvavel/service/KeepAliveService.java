/*
 * Keeps one static KeepAliveWorker built on the application context. getWorker creates and starts
 * it lazily, each start command stops the current worker and starts a new one, and onDestroy stops
 * it; binding is not supported because onBind returns null.
 */
package com.valvavel.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import net.valmedex.AppContextHolder;
import net.valmedex.KeepAliveWorker;

public class KeepAliveService
        extends Service
{
    private static KeepAliveWorker worker;

    public static KeepAliveWorker getWorker() {
        if (worker == null) {
            worker = new KeepAliveWorker(AppContextHolder.getAppContext());
            worker.start();
        }
        return worker;
    }

    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public void onDestroy() {
        super.onDestroy();
        if (worker != null) {
            worker.stop();
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command stops the shared worker and replaces it with a newly started one.
        if (worker != null) {
            worker.stop();
        }
        worker = new KeepAliveWorker(AppContextHolder.getAppContext());
        worker.start();
        // Returns Service's default start result, so restart behaviour is whatever the base class
        // chooses.
        return super.onStartCommand(intent, flags, startId);
    }
}
