package net.valmedex;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs a task once, just before the view's next draw, then stops listening.
 */
final class PreDrawHelper implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Runnable task;

    private PreDrawHelper(View view, Runnable task) {
        this.view = view;
        this.task = task;
    }

    static void add(View view, Runnable task) {
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawHelper(view, task));
    }

    @Override
    public boolean onPreDraw() {
        // Removed before the task runs, so the task runs once even if it triggers another draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        task.run();
        // True lets the pending draw go ahead.
        return true;
    }
}
