package net.valmedex;

/** Keys of the "extras" of a settings entry. */
public class AdKeys {
  /**
   * The name of a key in an entry's extras.
   */
  public static final String MODELESS = "modeless";
}
