package net.valmedex;

/**
 * Produces a new instance of T on each call.
 */
public interface Factory<T> {
  /**
   * Creates a new object
   *
   * @return the new object
   */
  T create();
}
