package net.valmedex;

import java.io.IOException;

/** Reads a whole reply from a {@link Transport}. */
public class TransportUtil {

    protected TransportUtil() {
    }

    /** Appends everything the transport gives, up to its end, to the buffer. */
    public static void readFully(Transport transport, ByteArrayBuffer buffer) throws IOException {
        byte[] chunk = new byte[1024];
        // The loop stops only on -1; a read of zero bytes writes nothing and the loop reads again.
        for (int n = transport.read(chunk, 0, chunk.length); n >= 0; n = transport.read(chunk, 0, chunk.length)) {
            buffer.write(chunk, 0, n);
        }
    }
}
