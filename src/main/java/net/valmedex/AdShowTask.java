/*
 * Runnable that finds the ad's view through AdLocator and calls onShow for each lifecycle
 * interface the view implements. A view with both gets both calls, and a null view gets none.
 */
package net.valmedex;

import android.content.Context;

final class AdShowTask implements Runnable {
  final DataResult ad;
  final Context context;

  AdShowTask(final DataResult ad, final Context context) {
    this.ad = ad;
    this.context = context;
  }

  @Override
  public void run() {
    final Ad view = AdLocator.resolve(ad);
    if (view instanceof AdLifecycle) {
      ((AdLifecycle) view).onShow();
    }
    if (view instanceof AdContextAware) {
      ((AdContextAware) view).onShow(context);
    }
  }
}
