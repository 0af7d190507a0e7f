package net.valmedex;

import android.util.Log;

/** A named logger writing to the Android log when debugging is on; LazyLogger's delegate. */
public class NamedLogger implements LevelLogger {
  final String name;

  public NamedLogger(String name) {
    this.name = name;
  }

  @Override
  public boolean isDebugEnabled() {
    return DebugFlags.enabled;
  }

  @Override
  public void debug(String message) {
    if (isDebugEnabled()) {
      Log.d(name, message);
    }
  }

  /** Writes a message at its level when debugging is on. */
  public static void log(LogMessage message) {
    if (DebugFlags.enabled) {
      Log.println(message.level.priority, message.tag, message.message);
    }
  }

  /** Logs a trace event by its text. */
  public static void trace(Object event) {
    if (DebugFlags.enabled) {
      Log.v("trace", String.valueOf(event));
    }
  }

  @Override
  public boolean isWarnEnabled() {
    // Warnings are always on, so warn logs even when debugging is off.
    return true;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void debug(String format, Object value) {
    // Every "{}" is replaced with the same value: "id {} of {}" with 7 gives "id 7 of 7".
    debug(format.replace("{}", String.valueOf(value)));
  }

  @Override
  public void warn(String message, Throwable error) {
    Log.w(name, message, error);
  }
}
