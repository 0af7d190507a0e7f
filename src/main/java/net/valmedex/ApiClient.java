/*
 * Sends request messages to a peer as JSON over a shared Transport and parses each reply into a
 * response type fixed by the overload. Java picks the create overload at compile time from the
 * request's class. Each overload runs the same exchange: the request writes itself into a fresh
 * JSONObject, the text goes out as UTF-8 and is flushed, then the whole reply is read into a
 * buffer, decoded, parsed and loaded into a new response object through readJson. Every failure
 * reaches the caller as a ProtocolException through rethrow, so no overload declares it.
 */
package net.valmedex;

import org.json.JSONObject;

public class ApiClient implements RequestFactory {
    /**
     * Every create call writes its request and then reads its reply on this one transport. It is
     * assigned only by the constructor here, but it is protected, so subclasses can reach it.
     */
    protected Transport transport;

    public ApiClient(Transport transport) {
        this.transport = transport;
    }

    @Override
    public DeleteResponse create(DeleteRequest request) {
        try {
            JSONObject jsonObj;
            String jsonStr;
            byte[] sendBytes;
            jsonObj = new JSONObject();
            // A null request still sends an empty JSON object instead of failing.
            if(request != null) request.writeJson(jsonObj);
            jsonStr = jsonObj.toString();
            sendBytes = jsonStr.getBytes("utf-8");
            transport.write(sendBytes);
            // The flush pushes out any request bytes the transport is still holding before this
            // call starts waiting on the reply.
            transport.flush();
            ByteArrayBuffer buf = new ByteArrayBuffer(4096);
            TransportUtil.readFully(transport, buf);
            // Only the first length() bytes of the backing array are decoded, so spare capacity in
            // the array never reaches the JSON parser.
            jsonStr = new String(buf.getArray(), 0, buf.length(), "utf-8");
            // A reply that is not a JSON object makes this constructor throw, and the catch below
            // turns that into a ProtocolException.
            jsonObj = new JSONObject(jsonStr);
            DeleteResponse response = new DeleteResponse();
            response.readJson(jsonObj);
            return response;
        } catch(Exception e) {
            // The catch also takes a ProtocolException raised by writeJson or readJson, so that
            // exception arrives wrapped inside a second ProtocolException.
            throw rethrow(new ProtocolException(e));
        }
    }

    @Override
    public ItemBatch create(ItemBatchRequest request) {
        try {
            JSONObject jsonObj;
            String jsonStr;
            byte[] sendBytes;
            jsonObj = new JSONObject();
            // Same exchange as the DeleteRequest overload, answered here with an ItemBatch.
            if(request != null) request.writeJson(jsonObj);
            jsonStr = jsonObj.toString();
            sendBytes = jsonStr.getBytes("utf-8");
            transport.write(sendBytes);
            transport.flush();
            ByteArrayBuffer buf = new ByteArrayBuffer(4096);
            TransportUtil.readFully(transport, buf);
            jsonStr = new String(buf.getArray(), 0, buf.length(), "utf-8");
            jsonObj = new JSONObject(jsonStr);
            ItemBatch response = new ItemBatch();
            response.readJson(jsonObj);
            return response;
        } catch(Exception e) {
            throw rethrow(new ProtocolException(e));
        }
    }

    @Override
    public SessionSnapshot create(SessionRequest request) {
        try {
            JSONObject jsonObj;
            String jsonStr;
            byte[] sendBytes;
            jsonObj = new JSONObject();
            // Same exchange, answered with a SessionSnapshot.
            if(request != null) request.writeJson(jsonObj);
            jsonStr = jsonObj.toString();
            sendBytes = jsonStr.getBytes("utf-8");
            transport.write(sendBytes);
            transport.flush();
            ByteArrayBuffer buf = new ByteArrayBuffer(4096);
            TransportUtil.readFully(transport, buf);
            jsonStr = new String(buf.getArray(), 0, buf.length(), "utf-8");
            jsonObj = new JSONObject(jsonStr);
            SessionSnapshot response = new SessionSnapshot();
            response.readJson(jsonObj);
            return response;
        } catch(Exception e) {
            throw rethrow(new ProtocolException(e));
        }
    }

    @Override
    public VersionRecord create(SyncRecord request) {
        try {
            JSONObject jsonObj;
            String jsonStr;
            byte[] sendBytes;
            jsonObj = new JSONObject();
            // Same exchange, answered with a VersionRecord.
            if(request != null) request.writeJson(jsonObj);
            jsonStr = jsonObj.toString();
            sendBytes = jsonStr.getBytes("utf-8");
            transport.write(sendBytes);
            transport.flush();
            ByteArrayBuffer buf = new ByteArrayBuffer(4096);
            TransportUtil.readFully(transport, buf);
            jsonStr = new String(buf.getArray(), 0, buf.length(), "utf-8");
            jsonObj = new JSONObject(jsonStr);
            VersionRecord response = new VersionRecord();
            response.readJson(jsonObj);
            return response;
        } catch(Exception e) {
            throw rethrow(new ProtocolException(e));
        }
    }

    @Override
    public Heartbeat create(SyncManifest request) {
        try {
            JSONObject jsonObj;
            String jsonStr;
            byte[] sendBytes;
            jsonObj = new JSONObject();
            // Same exchange, answered with a Heartbeat.
            if(request != null) request.writeJson(jsonObj);
            jsonStr = jsonObj.toString();
            sendBytes = jsonStr.getBytes("utf-8");
            transport.write(sendBytes);
            transport.flush();
            ByteArrayBuffer buf = new ByteArrayBuffer(4096);
            TransportUtil.readFully(transport, buf);
            jsonStr = new String(buf.getArray(), 0, buf.length(), "utf-8");
            jsonObj = new JSONObject(jsonStr);
            Heartbeat response = new Heartbeat();
            response.readJson(jsonObj);
            return response;
        } catch(Exception e) {
            throw rethrow(new ProtocolException(e));
        }
    }

    // Throws the checked ProtocolException without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception is thrown unchanged and no
        // throws clause reaches the callers. The RuntimeException return type is never produced.
        // It only lets callers write throw rethrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
