package net.valmedex;

/**
 * The wire format the records write themselves to and read themselves from. The caller hands in
 * the implementation. The records use two sets of names: the aliases below forward to the others.
 */
public interface Protocol {

    /**
     * Each write begin pairs with its end, and a reader calls the matching read pairs in the same
     * order.
     */
    void writeStructBegin(StructDescriptor struct) throws ProtocolException;

    void writeStructEnd() throws ProtocolException;

    void writeFieldBegin(FieldDesc field) throws ProtocolException;

    void writeFieldEnd() throws ProtocolException;

    /** Ends a struct's fields: the reader's next readFieldBegin gives a field of type 0. */
    void writeFieldStop() throws ProtocolException;

    /**
     * The header gives the element type and count; that many values follow before writeListEnd.
     */
    void writeListBegin(ListHeader list) throws ProtocolException;

    void writeListEnd() throws ProtocolException;

    void writeBool(boolean value) throws ProtocolException;

    void writeI32(int value) throws ProtocolException;

    void writeI64(long value) throws ProtocolException;

    void writeString(String value) throws ProtocolException;

    void readStructBegin() throws ProtocolException;

    void readStructEnd() throws ProtocolException;

    /**
     * Gives a field of type 0 after the last field, as written by writeFieldStop.
     */
    FieldDesc readFieldBegin() throws ProtocolException;

    void readFieldEnd() throws ProtocolException;

    ListHeader readListBegin() throws ProtocolException;

    void readListEnd() throws ProtocolException;

    boolean readBool() throws ProtocolException;

    int readI32() throws ProtocolException;

    long readI64() throws ProtocolException;

    String readString() throws ProtocolException;

    /**
     * Aliases: an implementation overrides only the I32, I64 and Begin names, and calls under
     * either name land there.
     */
    default void writeInt(int value) throws ProtocolException {
        writeI32(value);
    }

    default void writeLong(long value) throws ProtocolException {
        writeI64(value);
    }

    default int readInt() throws ProtocolException {
        return readI32();
    }

    default long readLong() throws ProtocolException {
        return readI64();
    }

    /**
     * Writes only the begin marker; the caller still writes the fields, the stop and the end.
     */
    default void write(StructDescriptor struct) throws ProtocolException {
        writeStructBegin(struct);
    }

    default void write(FieldDesc field) throws ProtocolException {
        writeFieldBegin(field);
    }

    default void write(ListHeader list) throws ProtocolException {
        writeListBegin(list);
    }

    default void write(String value) throws ProtocolException {
        writeString(value);
    }

    /**
     * Among the write overloads, a char or short argument resolves to this one.
     */
    default void write(int value) throws ProtocolException {
        writeI32(value);
    }
}
