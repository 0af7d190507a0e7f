package net.valmedex;

import org.json.JSONObject;

/**
 * A record that writes and reads itself through a {@link Protocol} (binary) or a JSONObject.
 * The records name each serializer in one of several dialects (write/writeTo, read/readFrom,
 * write/writeJson/toJson/writeToJSON, read/readJson/fromJson/readFromJSON). Each name forwards to
 * the next of its ring, so a call under any name reaches the one name a record implements.
 */
public interface ProtocolMessage {

    /**
     * write and writeTo call each other: a record must override one, or either call recurses until
     * the stack overflows.
     */
    default void write(Protocol protocol) throws ProtocolException {
        writeTo(protocol);
    }

    default void writeTo(Protocol protocol) throws ProtocolException {
        write(protocol);
    }

    /**
     * Same rule for read and readFrom.
     */
    default void read(Protocol protocol) throws ProtocolException {
        readFrom(protocol);
    }

    default void readFrom(Protocol protocol) throws ProtocolException {
        read(protocol);
    }

    /**
     * Four names in a ring; overriding toJson, say, is reached from write(json) in two forwards.
     */
    default void write(JSONObject json) throws ProtocolException {
        writeJson(json);
    }

    default void writeJson(JSONObject json) throws ProtocolException {
        toJson(json);
    }

    default void toJson(JSONObject json) throws ProtocolException {
        writeToJSON(json);
    }

    default void writeToJSON(JSONObject json) throws ProtocolException {
        write(json);
    }

    /**
     * Same rule for the four JSON readers: override one.
     */
    default void read(JSONObject json) throws ProtocolException {
        readJson(json);
    }

    default void readJson(JSONObject json) throws ProtocolException {
        fromJson(json);
    }

    default void fromJson(JSONObject json) throws ProtocolException {
        readFromJSON(json);
    }

    default void readFromJSON(JSONObject json) throws ProtocolException {
        read(json);
    }
}
