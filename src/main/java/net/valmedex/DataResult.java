package net.valmedex;

/** A delivered ad, as the listeners receive it. */
public interface DataResult {
  /**
   * Frees the delivered ad. It is not shown again afterwards.
   */
  void destroy();
}
