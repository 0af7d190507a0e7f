package net.valmedex;

/** Makes the logger that LazyLogger delegates to. */
public class hhm {
  public static hhl v(String name) {
    return new NamedLogger(name);
  }
}
