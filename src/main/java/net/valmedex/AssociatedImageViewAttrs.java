package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The styleable attributes of com.f.AssociatedImageView. */
public class AssociatedImageViewAttrs {
    public static final int[] STYLEABLE = R.styleable.AssociatedImageView;
    /**
     * Indices into STYLEABLE for TypedArray reads; they are valid only with that array.
     */
    public static final int ASSOCIATE_ID = R.styleable.AssociatedImageView_associate;
    public static final int APPLY_ON_ATTACH = R.styleable.AssociatedImageView_applyOnAttach;
    public static final int ANTI_ALIAS = R.styleable.AssociatedImageView_antiAlias;
    public static final int FILTER_BITMAP = R.styleable.AssociatedImageView_filterBitmap;
}
