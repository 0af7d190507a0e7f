package net.valmedex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** The ad splash's main-thread handler; it drops what is posted once its activity is finishing. */
public class SplashHandler extends Handler {
    private final WeakReference<Activity> activity;

    public SplashHandler(Activity activity) {
        super(Looper.getMainLooper());
        // The activity is held weakly so that queued messages don't keep a closed splash in
        // memory.
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void dispatchMessage(Message msg) {
        Activity a = activity.get();
        // Once the activity is collected or finishing, the message is dropped without being run or
        // queued again.
        if (a != null && !a.isFinishing()) {
            super.dispatchMessage(msg);
        }
    }
}
