package net.valmedex;

import android.view.View;

/**
 * Runs a task on the view's next animation frame.
 */
public final class ViewPostHelper {
    private ViewPostHelper() {
    }

    public static void postOnAnimation(View view, Runnable task) {
        view.postOnAnimation(task);
    }
}
