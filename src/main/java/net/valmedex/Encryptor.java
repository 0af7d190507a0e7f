package net.valmedex;

/** Text helpers. */
public class Encryptor {
  public static boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }
}
