/*
 * Runnable that finds the ad's view through AdLocator and calls each hide hook the view
 * implements. A view with both interfaces gets both calls, and a null view gets none.
 */
package net.valmedex;

import android.content.Context;

final class AdHideTask implements Runnable {
  final DataResult ad;
  final Context context;

  AdHideTask(final DataResult ad, final Context context) {
    this.ad = ad;
    this.context = context;
  }

  @Override
  public void run() {
    final Ad view = AdLocator.resolve(ad);
    if (view instanceof AdLifecycle) {
      ((AdLifecycle) view).onHide();
    }
    if (view instanceof AdContextAware) {
      ((AdContextAware) view).onHide(context);
    }
  }
}
