package com.f;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.valmedex.AssociatedImageViewAttrs;
import net.valmedex.ImageCallback;

/**
 * ImageView that mirrors every image it receives onto an associated view,
 * given either by id (looked up from the root view) or directly.
 */
public class AssociatedImageView extends ImageView {

    /**
     * Zero means no id association; a nonzero id is looked up under the root view each time an
     * image is applied.
     */
    private int associatedId;
    private View associatedView;

    private boolean antiAlias = false;
    private boolean filterBitmap = false;

    /**
     * Set only from XML attributes; the one-argument constructor leaves this and the bitmap flags
     * false.
     */
    private boolean applyOnAttach;

    private ImageCallback imageCallback;

    /**
     * Reads no attributes, so no association, filtering or anti-aliasing until the setters are
     * called.
     */
    public AssociatedImageView(Context context) {
        super(context);
    }

    public AssociatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public AssociatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AssociatedImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both targets are tried; a found ImageView gets the image, any other view gets it as
     * background. A missing root or id does nothing.
     */
    private void applyResource(int resid) {
        if (associatedId != 0) {
            View root = getRootView();
            View view = root != null ? root.findViewById(associatedId) : null;
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resid);
            } else if (view instanceof View) {
                view.setBackgroundResource(resid);
            }
        }
        if (associatedView != null) {
            if (associatedView instanceof ImageView) {
                ((ImageView) associatedView).setImageResource(resid);
            } else if (associatedView instanceof View) {
                associatedView.setBackgroundResource(resid);
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AssociatedImageViewAttrs.STYLEABLE, defStyleAttr, defStyleRes);
        associatedId = typedArray.getResourceId(AssociatedImageViewAttrs.ASSOCIATE_ID, 0);
        applyOnAttach = typedArray.getBoolean(AssociatedImageViewAttrs.APPLY_ON_ATTACH, false);
        antiAlias = typedArray.getBoolean(AssociatedImageViewAttrs.ANTI_ALIAS, false);
        filterBitmap = typedArray.getBoolean(AssociatedImageViewAttrs.FILTER_BITMAP, false);
        typedArray.recycle();
    }

    /**
     * Mirrors a copy made from the drawable's constant state, so each view keeps its own bounds
     * and callback; a drawable without one is passed as it is.
     */
    private void applyDrawable(Drawable drawable) {
        if (drawable != null && drawable.getConstantState() != null) {
            drawable = drawable.getConstantState().newDrawable();
        }
        if (associatedId != 0) {
            View root = getRootView();
            View view = root != null ? root.findViewById(associatedId) : null;
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            } else if (view instanceof View) {
                view.setBackgroundDrawable(drawable);
            }
        }
        if (associatedView != null) {
            if (associatedView instanceof ImageView) {
                ((ImageView) associatedView).setImageDrawable(drawable);
            } else if (associatedView instanceof View) {
                associatedView.setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The superclass constructor can set an image from attributes before readAttributes runs,
        // so that first image is not mirrored then; this reapplies it once attached.
        if (applyOnAttach) {
            applyDrawable(getDrawable());
        }
    }

    /**
     * Id and view association are exclusive: setting one clears the other, then the current image
     * is pushed at once.
     */
    public void setAssociateToId(int id) {
        this.associatedId = id;
        this.associatedView = null;
        applyDrawable(getDrawable());
    }

    /**
     * Clears the id so only this view receives images from now on.
     */
    public void setAssociateToView(View v) {
        this.associatedId = 0;
        this.associatedView = v;
        applyDrawable(getDrawable());
    }

    public void setImageCallback(ImageCallback callback) {
        this.imageCallback = callback;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Flags are applied to what super stored, which is null when the drawable is null.
        Drawable applyDraw = getDrawable();
        if (applyDraw != null) {
            applyDraw.setFilterBitmap(filterBitmap);
            if (applyDraw instanceof BitmapDrawable) {
                ((BitmapDrawable) applyDraw).setAntiAlias(antiAlias);
            }
        }
        // Mirroring and the callback both see the drawable passed in, after the local flags were
        // set on it.
        applyDrawable(drawable);
        if (imageCallback != null) {
            imageCallback.onImageDrawable(drawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        Drawable applyDraw = getDrawable();
        if (applyDraw != null) {
            applyDraw.setFilterBitmap(filterBitmap);
            if (applyDraw instanceof BitmapDrawable) {
                ((BitmapDrawable) applyDraw).setAntiAlias(antiAlias);
            }
        }
        // The associated view loads the resource itself, so it gets its own drawable without these
        // flags.
        applyResource(resId);
        if (imageCallback != null) {
            imageCallback.onImageResource(resId);
        }
    }

}
