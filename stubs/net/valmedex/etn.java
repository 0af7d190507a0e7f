/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

import java.io.InputStream;

/** Opens the stream of an image URI; null when this handler does not serve it. */
public interface etn {
    InputStream v(String imageUri, Object extra);
}
