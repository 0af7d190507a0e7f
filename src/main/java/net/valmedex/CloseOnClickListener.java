/*
 * Click listener that finishes the activity it was built with, so a view using it closes that
 * screen when tapped.
 */
package net.valmedex;

import android.app.Activity;
import android.view.View;

public final class CloseOnClickListener implements View.OnClickListener {
  final Activity activity;

  public CloseOnClickListener(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    activity.finish();
  }
}
