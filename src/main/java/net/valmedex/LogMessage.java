package net.valmedex;

/** A message for NamedLogger.log: its tag, text, stack depth and level. */
public class LogMessage {
    final String tag;
    final String message;
    final int depth;
    final LogLevel level;

    public LogMessage(String tag, String message, int depth, LogLevel level) {
        this.tag = tag;
        this.message = message;
        this.depth = depth;
        this.level = level;
    }
}
