package net.valmedex;

import java.io.ByteArrayOutputStream;

/** A growable byte buffer whose backing array is read in place: its first length() bytes are the data. */
public class ByteArrayBuffer extends ByteArrayOutputStream {

    public ByteArrayBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * The array may be longer than the data. Bytes at length() and after are not data.
     */
    public byte[] getArray() {
        return buf;
    }

    public int length() {
        return count;
    }
}
