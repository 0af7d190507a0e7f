package net.valmedex;

import android.util.Log;

/** A named logger writing to the Android log when debugging is on. */
public class Logger4 {
  final String name;

  public Logger4(String name) {
    this.name = name;
  }

  public boolean isDebugEnabled() {
    return DebugFlags.enabled;
  }

  public void debug(String message) {
    if (isDebugEnabled()) {
      Log.d(name, message);
    }
  }
}
