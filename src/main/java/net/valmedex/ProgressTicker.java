/*
 * Advances the clean screen's progress toward a target that depends on which cleaner groups are
 * checked. It updates the clean button and reposts itself every 50 ms on the activity handler.
 * Progress lives in the activity's public progress field, shared with other code that reads or
 * sets it.
 */
package net.valmedex;

import app.clean.CleanActivity;

public class ProgressTicker implements Runnable {
    final CleanActivity activity;

    public ProgressTicker(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The target starts at 60, and checked groups 0 to 4 add 5, 10, 10, 10 and 5, so all five
        // checked gives 100; groups past index 4 add nothing.
        int target = 60;
        for (int i = 0; i < CleanActivity.getCleaner(activity).getGroups().size(); i++) {
            if (CleanActivity.getCleaner(activity).getGroups().get(i).isChecked()) {
                switch (i) {
                    case 0:
                        target += 5;
                        break;
                    case 1:
                        target += 10;
                        break;
                    case 2:
                        target += 10;
                        break;
                    case 3:
                        target += 10;
                        break;
                    case 4:
                        target += 5;
                        break;
                }
            }
        }
        // Once progress reaches 100 the task returns without reposting, which ends the ticking.
        if (activity.progress >= 100.0F) {
            return;
        }
        if (activity.progress < target - 1) {
            // Moves 1/20 of the gap per tick. From 60 toward 100, the first step is 2. Within 1 of
            // the target it takes the target, as the steps would shrink to nothing below it.
            float delta = (float) (target - activity.progress) / 20f;
            activity.progress += delta;
        } else {
            activity.progress = target;
        }
        CleanActivity.getCleanButton(activity).setProgress((int) activity.progress);
        CleanActivity.getCleanButton(activity).setText(Constants.PROGRESS_PREFIX + ((int) activity.progress) + "%");
        // Below 100 it reposts on every run, so it keeps ticking at the target until progress
        // reaches 100 or the callback is removed.
        activity.handler.postDelayed(this, 50L);
    }
}
