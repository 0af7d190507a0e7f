/*
 * Callback that finishes the given main activity when onComplete is called.
 */
package net.valmedex;

import ui.main.MainActivity;

public class FinishCallback implements Callback {
    final MainActivity activity;

    public FinishCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
