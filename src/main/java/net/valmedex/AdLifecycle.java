package net.valmedex;

/** An ad that wants to know when it is set up, shown and hidden. */
public interface AdLifecycle {
  /**
   * The same hooks as AdContextAware, but without a context.
   */
  void onInit();

  void onShow();

  void onHide();
}
