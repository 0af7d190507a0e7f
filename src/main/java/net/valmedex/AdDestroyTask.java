/*
 * Runnable that calls destroy on its stored ad when it runs.
 */
package net.valmedex;

final class AdDestroyTask implements Runnable {
  final DataResult ad;

  AdDestroyTask(final DataResult ad) {
    this.ad = ad;
  }

  @Override
  public void run() {
    ad.destroy();
  }
}
