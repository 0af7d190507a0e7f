package net.valmedex;

import java.io.IOException;

/** {@link TransportUtil} under the name RemoteCallClient uses. */
public final class Streams extends TransportUtil {

    private Streams() {
    }

    public static void readAll(Transport transport, ResponseBuffer buffer) throws IOException {
        // This does the same as readFully: it reads until the transport reports its end.
        readFully(transport, buffer);
    }
}
