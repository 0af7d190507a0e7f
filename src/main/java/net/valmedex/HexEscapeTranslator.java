package net.valmedex;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.text.translate.CharSequenceTranslator;

/**
 * Decodes a two-digit hex escape of the form backslash, x, hex, hex into one character.
 */
public class HexEscapeTranslator extends CharSequenceTranslator {
  /**
   * Tells whether a given character is hex digit.
   *
   * @param ch character to validate
   * @return true if the character is hex digit, otherwise - false
   */
  private static boolean isHexDigit(final char ch) {
    return ch >= '0' && ch <= '9' || ch >= 'a' && ch <= 'f' || ch >= 'A' && ch <= 'F';
  }

  // Writes the character of a backslash, 'x' and two hex digits; returns the count of chars consumed
  @Override
  public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
    // The index < length-3 check makes sure index+3 exists before it is read.
    if (input.charAt(index) == '\\' && index < input.length() - 3 && input.charAt(index + 1) == 'x' && HexEscapeTranslator.isHexDigit(input.charAt(index + 2)) && HexEscapeTranslator.isHexDigit(input.charAt(index + 3))) {
      final String unicode = input.subSequence(index + 2, index + 4).toString();
      out.write(Integer.parseInt(unicode, 16));
      // Always 4 here, the number of input chars used up. A return of 0 means nothing matched and
      // nothing was written.
      return 2 + unicode.length();
    } else {
      return 0;
    }
  }
}
