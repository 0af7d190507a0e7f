package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/** Rules the records and clients rest on: the serializer names, lists, skipping and errors. */
public class RecordsTest {

    @Test
    public void apiClientSendsAListFieldAndReadsTheReply() throws Exception {
        DeleteRequest sent = new DeleteRequest();
        sent.addEntry(new PageQuery());
        sent.addEntry(new PageQuery());
        DeleteRequest[] received = new DeleteRequest[1];
        ApiClient client = new ApiClient(new ClientExampleTest.LoopbackTransport(text -> {
            received[0] = new DeleteRequest();
            received[0].readJson(new JSONObject(text));
            // The reply carries only the value field.
            return new JSONObject().put(DeleteResponse.valueKey.getName(), 7).toString();
        }));

        DeleteResponse reply = client.create(sent);

        // The far end parsed an equal request, with both entries of the list field intact.
        assertTrue(sent.isSameAs(received[0]));
        assertEquals(2, received[0].getEntries().size());
        JSONObject replyJson = new JSONObject();
        reply.writeJson(replyJson);
        assertEquals(7, replyJson.getInt(DeleteResponse.valueKey.getName()));
    }

    @Test
    public void aBadReplyReachesTheCallerAsProtocolException() {
        // This reply is not JSON, and its parse error stays reachable as the cause.
        RemoteCallClient client = new RemoteCallClient(new ClientExampleTest.LoopbackTransport(text -> "<html>busy</html>"));
        try {
            client.call(new EventRequest());
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ProtocolException);
            assertTrue(e.getCause() instanceof JSONException);
        }
    }

    @Test
    public void binaryRecordsRoundTripAndReadersSkipWhatTheyDoNotKnow() throws Exception {
        QueueProtocol protocol = new QueueProtocol();
        DeleteRequest request = new DeleteRequest();
        request.addEntry(new PageQuery());
        request.writeTo(protocol);
        DeleteRequest back = new DeleteRequest();
        back.readFrom(protocol);
        assertTrue(request.isSameAs(back));
        // An empty queue shows the reader took exactly what was written, stop marker included.
        assertTrue(protocol.values.isEmpty());

        // Read as a StatusResult, every field of the event (strings, ints, a bool, a list of
        // structs holding a string) is unknown or of another type: all are consumed, none taken.
        EventRequest event = new EventRequest();
        event.setSubject("junk");
        event.setEnabled(true);
        Document item = new Document();
        item.readJson(new JSONObject().put(Document.LABEL_FIELD.getName(), "cache"));
        event.addItem(item);
        event.write(protocol);
        // This is written after the event, so reading it cleanly next shows the status read
        // stopped exactly at the event's end.
        new NamedTimestamp().write(protocol);
        StatusResult status = new StatusResult();
        status.read(protocol);
        // Nothing was taken, so the status equals a fresh one.
        assertEquals(new StatusResult(), status);
        NamedTimestamp next = new NamedTimestamp();
        next.read(protocol);
        assertEquals(new NamedTimestamp(), next);
        assertTrue(protocol.values.isEmpty());
    }

    @Test
    public void malformedInputIsAProtocolException() {
        QueueProtocol protocol = new QueueProtocol();
        protocol.values.add(ItemBatch.itemListField);
        // This is a list header with a negative size.
        protocol.values.add(new ListHeader((byte) 12, -1));
        try {
            new ItemBatch().read(protocol);
            fail();
        } catch (ProtocolException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
        try {
            // Skipping a value of type 13 is also refused with an IllegalArgumentException cause.
            ProtocolUtil.skip(protocol, (byte) 13);
            fail();
        } catch (ProtocolException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    /** A Protocol that keeps the values written, in order, and reads them back. */
    static class QueueProtocol implements Protocol {
        final ArrayDeque<Object> values = new ArrayDeque<Object>();

        public void writeStructBegin(StructDescriptor struct) {}
        public void writeStructEnd() {}
        public void writeFieldBegin(FieldDesc field) { values.add(field); }
        public void writeFieldEnd() {}
        /**
         * The stop marker is queued as a field of type 0, which the reader meets as the end of the
         * struct.
         */
        public void writeFieldStop() { values.add(new FieldDesc("", (byte) 0, (short) 0, null)); }
        public void writeListBegin(ListHeader list) { values.add(list); }
        public void writeListEnd() {}
        public void writeBool(boolean value) { values.add(value); }
        public void writeI32(int value) { values.add(value); }
        public void writeI64(long value) { values.add(value); }
        public void writeString(String value) { values.add(value); }
        public void readStructBegin() {}
        public void readStructEnd() {}
        public FieldDesc readFieldBegin() {
            // Reading past what was written throws NoSuchElementException, and reading in another
            // order than written fails the cast.
            FieldDesc field = (FieldDesc) values.remove();
            // The reader gets a new descriptor with name, type and id only; the fourth value is
            // not passed on.
            return new FieldDesc(field.getName(), field.type, field.id, null);
        }
        public void readFieldEnd() {}
        public ListHeader readListBegin() { return (ListHeader) values.remove(); }
        public void readListEnd() {}
        public boolean readBool() { return (Boolean) values.remove(); }
        public int readI32() { return (Integer) values.remove(); }
        public long readI64() { return (Long) values.remove(); }
        public String readString() { return (String) values.remove(); }
    }
}
