/*
 * Runnable that calls finish on the activity it was built with when it runs.
 */
package net.valmedex;

import android.app.Activity;

final class ActivityFinishTask implements Runnable {
  final Activity activity;

  ActivityFinishTask(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
