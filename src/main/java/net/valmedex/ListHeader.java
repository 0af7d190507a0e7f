package net.valmedex;

/** The header of a list on the wire: the wire type of its elements and their count. */
public class ListHeader {

    public final byte elemType;
    /**
     * Count of the elements that follow this header.
     */
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
