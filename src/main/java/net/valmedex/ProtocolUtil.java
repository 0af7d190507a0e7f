package net.valmedex;

/** Helpers for readers of a {@link Protocol}. */
public final class ProtocolUtil {

    private ProtocolUtil() {
    }

    /**
     * Reads past one value of the given wire type (2 bool, 8 i32, 10 i64, 11 string, 12 struct,
     * 15 list), so a reader can pass over a field it does not know or whose type does not match.
     */
    public static void skip(Protocol protocol, byte type) throws ProtocolException {
        // Codes must match the ones the Protocol in use writes; any other code throws with the
        // stream mid-value.
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                protocol.readString();
                break;
            case 12:
                protocol.readStructBegin();
                // Reads fields until the stop marker of type 0, recursing into nested structs and
                // lists.
                for (FieldDesc field = protocol.readFieldBegin(); field.type != 0; field = protocol.readFieldBegin()) {
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 15:
                ListHeader list = protocol.readListBegin();
                // The header gives one element type for all elements; a size of 0 reads only the
                // begin and end.
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elemType);
                }
                protocol.readListEnd();
                break;
            default:
                throw new ProtocolException(new IllegalArgumentException("Unknown wire type: " + type));
        }
    }
}
