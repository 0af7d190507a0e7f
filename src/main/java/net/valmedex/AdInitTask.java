/*
 * Runnable that finds the ad's view through AdLocator and calls onInit for each lifecycle
 * interface the view implements. A view with both gets both calls, and a null view gets none.
 */
package net.valmedex;

import android.content.Context;

final class AdInitTask implements Runnable {
  final DataResult ad;
  final Context context;

  AdInitTask(final DataResult ad, final Context context) {
    this.ad = ad;
    this.context = context;
  }

  @Override
  public void run() {
    final Ad view = AdLocator.resolve(ad);
    if (view instanceof AdLifecycle) {
      ((AdLifecycle) view).onInit();
    }
    if (view instanceof AdContextAware) {
      ((AdContextAware) view).onInit(context);
    }
  }
}
