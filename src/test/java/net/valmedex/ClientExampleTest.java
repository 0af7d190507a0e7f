package net.valmedex;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The README's example: RemoteCallClient sends an EventRequest over a loopback Transport, whose far
 * end (a Server in this process) reads the request and answers with a StatusResult.
 * Run it with {@code mvn -q test -Dtest=ClientExampleTest}.
 */
public class ClientExampleTest {

    /** The far end of the loopback: one request text in, one reply text out. */
    public interface Server {
        String answer(String request) throws Exception;
    }

    /** A Transport that hands each flushed request to a Server and then reads back its reply. */
    public static class LoopbackTransport implements Transport {
        private final Server server;
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        /**
         * The reply starts empty, so a read before any flush gets -1.
         */
        private ByteArrayInputStream reply = new ByteArrayInputStream(new byte[0]);

        public LoopbackTransport(Server server) {
            this.server = server;
        }

        @Override
        public void write(byte[] bytes) {
            request.write(bytes, 0, bytes.length);
        }

        @Override
        public void flush() throws IOException {
            try {
                // Everything written since the last flush goes to the server as one UTF-8 text and
                // gets one reply.
                String answer = server.answer(request.toString("utf-8"));
                reply = new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                // flush can only throw IOException, so a server failure travels as its cause.
                throw new IOException(e);
            } finally {
                // The request is cleared even on failure, so a failed request's bytes never prefix
                // the next one.
                request.reset();
            }
        }

        @Override
        public int read(byte[] buf, int off, int len) {
            // Reads come from the latest reply only. Unread bytes of an earlier reply are dropped
            // when a flush replaces it.
            return reply.read(buf, off, len);
        }
    }

    @Test
    public void sendsAnEventAndPrintsTheReply() throws Exception {
        // A one-slot array is used because the lambda can only capture effectively final locals.
        EventRequest[] received = new EventRequest[1];
        Transport transport = new LoopbackTransport(text -> {
            received[0] = new EventRequest();
            received[0].readJson(new JSONObject(text));
            return new JSONObject()
                    .put(StatusResult.CODE_FIELD.getName(), 200)
                    .put(StatusResult.MESSAGE_FIELD.getName(), "queued " + text.length() + " bytes")
                    .toString();
        });

        EventRequest request = new EventRequest();
        request.setSubject("junk scan");
        request.setCount(3);
        request.addItem(new Document());
        StatusResult reply = new RemoteCallClient(transport).call(request);

        JSONObject printed = new JSONObject();
        reply.writeJson(printed);
        System.out.println("reply " + reply.getCode() + ": " + printed);
        // Equal after the JSON round trip, so every field set above was written and read back.
        assertEquals(request, received[0]);
        assertEquals(200, reply.getCode());
    }
}
