package net.valmedex;

import android.app.Activity;
import android.content.Context;

/**
 * The host of a WindowFragment: the activity it runs in and that activity's context.
 */
public class WindowFragmentManager {
    /**
     * Both fields refer to the same activity object.
     */
    final Activity activity;
    final Context context;

    public WindowFragmentManager(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }
}
