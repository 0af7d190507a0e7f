/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

import android.content.Context;

/** Configuration builder: default display options and the stream handler. */
public class erz {
    private final Context context;
    private erv options;
    private etn handler;

    public erz(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public erz v(erv options) {
        this.options = options;
        return this;
    }

    public erz v(etn handler) {
        this.handler = handler;
        return this;
    }

    public erx v() {
        return new erx(context, options, handler != null ? handler : new etl(context));
    }
}
