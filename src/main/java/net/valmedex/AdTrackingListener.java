package net.valmedex;

/**
 * An AdCallback that also records tracking events and carries a swappable source of extra
 * parameters.
 */
public interface AdTrackingListener<T extends DataResult> extends AdCallback<T> {
  /**
   * Returns extra parameters
   *
   * @return extra parameters or null if none were set
   */
  ExtraParamsSource getParams();

  /**
   * Tracks an event with the given values
   */
  void track(final String eventName, final String clientName, final String txData);

  /**
   * Sets extra parameters source to listener
   *
   * @param params extra parameters source
   */
  void setParams(final ExtraParamsSource params);

  /**
   * Returns copy of this listener
   *
   * @return copy of this listener
   */
  AdTrackingListener<T> copy();
}
