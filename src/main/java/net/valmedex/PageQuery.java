/*
 * Carries a paging query, made of a 64-bit timestamp and two 32-bit ints (offset and limit), and
 * converts it to and from a Protocol field stream and a JSONObject. Both writers always emit all
 * three values. The readers overwrite only the fields they find and mark each one in setFlags.
 * Equality compares the three values and ignores the flags.
 */
package net.valmedex;

import org.json.JSONObject;

public class PageQuery implements ProtocolMessage {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * The type codes 10 and 8 must match the checks in readFrom, and the ids 1 to 3 must match its
     * switch cases.
     */
    public static final FieldDesc TIMESTAMP_FIELD = new FieldDesc("709F0A4EDD531EA470D45C56E1300568", (byte) 10, (short) 1, CryptoContext.getInstance());
    public static final FieldDesc OFFSET_FIELD = new FieldDesc("E8E3DB7AC2E290CA4E18BE2E7C242EBA", (byte) 8, (short) 2, CryptoContext.getInstance());
    public static final FieldDesc LIMIT_FIELD = new FieldDesc("92EFADF3FDB4068025D587A2387568E1", (byte) 8, (short) 3, CryptoContext.getInstance());
    private long timestamp;
    private int offset;
    private int limit;

    /**
     * Flags for timestamp, offset and limit, at indexes 0, 1 and 2.
     */
    private boolean[] setFlags = new boolean[3];

    public PageQuery() {
        // Offset starts at -1, not 0, and its flag stays false. A query built this way writes
        // timestamp 0, offset -1 and limit 0.
        offset = -1;
    }

    public PageQuery(long timestamp, int offset, int limit) {
        // Calling this() first applies the defaults; the three values are then overwritten and
        // each is marked present.
        this();
        this.timestamp = timestamp;
        setTimestampSet(true);
        this.offset = offset;
        setOffsetSet(true);
        this.limit = limit;
        setLimitSet(true);
    }

    @Override
    public boolean equals(Object other) {
        if(other == null || !(other instanceof PageQuery)) return false;
        return isSameAs((PageQuery) other);
    }

    public void setLimitSet(boolean isSet) {
        setFlags[2] = isSet;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with isSameAs for every pair of queries.
        return 0;
    }

    @Override
    public void writeTo(Protocol sink) throws ProtocolException {
        // Writes ids 1, 2 and 3 and then the stop marker that ends a reader's loop. The flags are
        // not checked, so unset values go out as they stand.
        validate();
        sink.writeStructBegin(STRUCT_DESC);
        sink.writeFieldBegin(TIMESTAMP_FIELD);
        sink.writeI64(timestamp);
        sink.writeFieldEnd();
        sink.writeFieldBegin(OFFSET_FIELD);
        sink.writeI32(offset);
        sink.writeFieldEnd();
        sink.writeFieldBegin(LIMIT_FIELD);
        sink.writeI32(limit);
        sink.writeFieldEnd();
        sink.writeFieldStop();
        sink.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // timestamp is stored as a long, which matches readJson's optLong, so values beyond
            // the int range survive a round trip.
            json.put(TIMESTAMP_FIELD.getName(), timestamp);
            json.put(OFFSET_FIELD.getName(), offset);
            json.put(LIMIT_FIELD.getName(), limit);
        } catch(Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void setOffsetSet(boolean isSet) {
        setFlags[1] = isSet;
    }

    public void validate() {
    }

    @Override
    public void readFrom(Protocol source) throws ProtocolException {
        source.readStructBegin();
        while(true) {
            FieldDesc field = source.readFieldBegin();
            // type 0 ends the field list; 10 is a 64-bit and 8 a 32-bit integer
            if(field.type == 0) break;
            // A known id with the wrong type, such as id 1 sent as a 32-bit int, is skipped so the
            // stream stays aligned.
            switch(field.id) {
                case 1:
                    if(field.type == 10) {
                        timestamp = source.readI64();
                        setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 2:
                    if(field.type == 8) {
                        offset = source.readI32();
                        setOffsetSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 3:
                    if(field.type == 8) {
                        limit = source.readI32();
                        setLimitSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(source, field.type);
                    break;
            }
            source.readFieldEnd();
        }
        source.readStructEnd();
        validate();
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            if(json.has(TIMESTAMP_FIELD.getName())) {
                timestamp = json.optLong(TIMESTAMP_FIELD.getName());
                setTimestampSet(true);
            }
            if(json.has(OFFSET_FIELD.getName())) {
                offset = json.optInt(OFFSET_FIELD.getName());
                setOffsetSet(true);
            }
            if(json.has(LIMIT_FIELD.getName())) {
                limit = json.optInt(LIMIT_FIELD.getName());
                setLimitSet(true);
            }
        } catch(Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void setTimestampSet(boolean isSet) {
        setFlags[0] = isSet;
    }

    /**
     * Flags are not compared. For example, new PageQuery() and new PageQuery(0, -1, 0) are equal,
     * even though only the second has its flags set.
     */
    public boolean isSameAs(PageQuery other) {
        if(other == null) return false;
        if(timestamp != other.timestamp) return false;
        if(!(offset == other.offset)) return false;
        if(!(limit == other.limit)) return false;
        return true;
    }
}
