package net.valmedex;

import android.util.Log;

/** The named logger of LoggerFactory.getLogger. */
public class Logger2 extends Logger4 implements LevelLogger {
  public Logger2(String name) {
    super(name);
  }

  public boolean isDebug() {
    return isDebugEnabled();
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
    return true;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void debug(String format, Object value) {
    debug(format.replace("{}", String.valueOf(value)));
  }

  @Override
  public void warn(String message, Throwable error) {
    Log.w(name, message, error);
  }
}
