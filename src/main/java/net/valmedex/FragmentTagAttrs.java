package net.valmedex;

/**
 * The attributes of a layout's fragment tag (name, id, tag), in a fixed order; index positions
 * depend on it.
 */
class FragmentTagAttrs {
    /**
     * Index 0 is name, 1 is id, 2 is tag.
     */
    public static final int[] attrs = new int[]{
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
    };
}
