/*
 * Supplies a parameter map on demand. Callers in this code accept null as meaning no parameters.
 */
package net.valmedex;

import java.util.Map;

public interface ParamsProvider {
  Map<String, Object> collect();
}
