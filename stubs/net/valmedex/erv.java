/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

/** Display options builder: memory cache, disk cache, displayer; v() gives the finished options. */
public class erv {
    boolean cacheInMemory;
    boolean cacheOnDisk;
    etj displayer;

    public erv v(boolean cacheInMemory) {
        this.cacheInMemory = cacheInMemory;
        return this;
    }

    public erv i(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
        return this;
    }

    public erv v(etj displayer) {
        this.displayer = displayer;
        return this;
    }

    public erv v() {
        erv options = new erv();
        options.cacheInMemory = cacheInMemory;
        options.cacheOnDisk = cacheOnDisk;
        options.displayer = displayer;
        return options;
    }
}
