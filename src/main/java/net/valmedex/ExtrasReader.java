package net.valmedex;

import java.util.Map;
import org.json.JSONObject;

/** Reads a value of an adapter's extras (a Map or a JSONObject). */
public class ExtrasReader {

  /** True for a Boolean true or the text "true"; false when the key or the extras are missing. */
  public static boolean getBoolean(Object extras, String key) {
    Object value = null;
    // Extras of any other type, null included, read as a missing key.
    if (extras instanceof Map) {
      value = ((Map<?, ?>) extras).get(key);
    } else if (extras instanceof JSONObject) {
      value = ((JSONObject) extras).opt(key);
    }
    // Other values count by their text, ignoring case: "TRUE" is true, "yes" or 1 is false.
    return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
  }
}
