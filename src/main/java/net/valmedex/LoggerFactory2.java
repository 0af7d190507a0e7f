package net.valmedex;

/** Makes the named loggers of the ad layer. */
public class LoggerFactory2 {
  public static Logger4 getLogger(String name) {
    return new Logger4(name);
  }
}
