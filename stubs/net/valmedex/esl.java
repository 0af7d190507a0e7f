/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A stream that knows its length. */
public class esl extends FilterInputStream {
    private final int length;

    public esl(InputStream in, int length) {
        super(in);
        this.length = length;
    }

    @Override
    public int available() throws IOException {
        return Math.max(length, super.available());
    }
}
