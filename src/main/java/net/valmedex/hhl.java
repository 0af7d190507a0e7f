package net.valmedex;

/** A named logger, as LazyLogger delegates to it. */
public interface hhl {
  boolean B();

  boolean X();

  String h();

  void h(String message);

  void v(String format, Object value);

  void v(String message, Throwable error);
}
