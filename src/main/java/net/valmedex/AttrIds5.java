package net.valmedex;

/**
 * Attribute ids in a fixed order; index positions depend on it.
 */
class AttrIds5 {
    public static final int[] attrs = new int[]{
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
    };
}
