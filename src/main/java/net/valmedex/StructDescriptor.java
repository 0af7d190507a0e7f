package net.valmedex;

/** The header of a record on the wire. */
public class StructDescriptor {

    /**
     * The name is fixed when the descriptor is built.
     */
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
