package net.valmedex;

import java.util.Map;

/**
 * Supplies extra key/value pairs that are merged into every tracked event.
 */
public interface ExtraParamsSource {
  /**
   * Returns extra event parameters
   *
   * @return the extra event parameters
   */
  Map<String, Object> getExtraParams();
}
