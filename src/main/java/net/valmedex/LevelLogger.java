package net.valmedex;

/** A named logger, as LazyLogger delegates to it. */
public interface LevelLogger {
  boolean isDebugEnabled();

  boolean isWarnEnabled();

  String getName();

  void debug(String message);

  void debug(String format, Object value);

  void warn(String message, Throwable error);
}
