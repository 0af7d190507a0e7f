package net.valmedex;

import java.io.IOException;

/** The byte channel the clients talk over; the caller hands it in. */
public interface Transport {

    /**
     * Written bytes may wait until flush, and no reply can be read before it.
     */
    void write(byte[] bytes) throws IOException;

    /** Sends what was written; the reply can be read after this. */
    void flush() throws IOException;

    /** Reads up to len bytes into buf at off and returns how many, or -1 once the reply has ended. */
    int read(byte[] buf, int off, int len) throws IOException;
}
