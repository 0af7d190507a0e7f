package net.valmedex;

/** A field of a record: its name (the JSON key), wire type and id. Type 0 marks the end of a struct. */
public class FieldDesc {

    public final byte type;
    public final short id;
    private final String name;

    /**
     * Keeps the name, type and id exactly as passed.
     */
    public FieldDesc(String name, byte type, short id, CryptoContext context) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    /** The name as given to the constructor: nothing deciphers it. */
    public String getName() {
        return name;
    }
}
