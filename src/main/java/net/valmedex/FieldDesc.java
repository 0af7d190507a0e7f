package net.valmedex;

/** {@link FieldDescriptor} under the name most records use. */
public class FieldDesc extends FieldDescriptor {

    public FieldDesc(String name, byte type, short id, CryptoContext context) {
        super(name, type, id, context);
    }
}
