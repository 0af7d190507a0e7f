package net.valmedex;

import java.util.Map;

/** Receives the tracked ad events. */
public interface AdTracker {
  /**
   * Two forms of one event: fixed named fields, or a free map of params.
   */
  void track(String eventName, String clientName, String txData);

  void track(String eventName, Map<String, Object> params);
}
