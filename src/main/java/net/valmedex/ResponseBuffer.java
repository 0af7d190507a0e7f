package net.valmedex;

/** {@link ByteArrayBuffer} under the name RemoteCallClient uses. */
public class ResponseBuffer extends ByteArrayBuffer {

    public ResponseBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Same array as getArray, under the name RemoteCallClient uses.
     */
    public byte[] getBuffer() {
        return getArray();
    }
}
