/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

import android.content.Context;

/** The loader's configuration. */
public class erx {
    final Context context;
    final erv options;
    final etn handler;

    erx(Context context, erv options, etn handler) {
        this.context = context;
        this.options = options;
        this.handler = handler;
    }
}
