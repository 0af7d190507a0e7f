/*
 * Activity shell built around an existing context. The constructor attaches that context as its
 * base, and startActivity sends intents straight to that context instead of using Activity's own
 * implementation.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

final class ContextWrapperActivity extends Activity {
  final Context baseContext;

  ContextWrapperActivity(final Context baseContext) {
    super();
    this.baseContext = baseContext;
    attachBaseContext(baseContext);
  }

  @Override
  public void startActivity(final Intent intent) {
    baseContext.startActivity(intent);
  }
}
