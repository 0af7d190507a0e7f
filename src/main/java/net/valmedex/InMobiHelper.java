package net.valmedex;

import android.content.Context;

/** InMobi's start: native loads wait for it; and placement ids, which InMobi takes as numbers. */
public class InMobiHelper {
  private static boolean initialized;

  public static void init(Context context) {
    // Only records the call; native loads check isInitialized before starting.
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /** The placement id as a number, or -1 when it is missing or not a non-negative number. */
  public static long parsePlacementId(String id) {
    // trim lets " 123 " parse as 123; a null id throws inside and returns -1.
    try {
      return Long.parseLong(id.trim());
    } catch (RuntimeException e) {
      return -1;
    }
  }
}
