/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

/** Shows loaded images by fading them in over the given time. */
public class etj {
    final int durationMillis;

    public etj(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
