package net.valmedex;

/** {@link StructDescriptor} under the name most records use. */
public class StructDesc extends StructDescriptor {

    public StructDesc(String name) {
        // This adds nothing; the name is passed on as given.
        super(name);
    }
}
