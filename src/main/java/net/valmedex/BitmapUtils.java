package net.valmedex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Draws an app icon into a grey bitmap, the look of an app on the ignore list.
 */
public class BitmapUtils {

    /** The int is not used. Returns null for a missing or empty drawable. */
    public static Bitmap toBitmap(Drawable drawable, int unused) {
        if (drawable == null) {
            return null;
        }
        // Without an intrinsic size, such as a plain colour (-1), the current bounds are used.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : drawable.getBounds().width();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : drawable.getBounds().height();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap color = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(color);
        // The drawable keeps these new bounds after the call returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        Bitmap grey = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns each pixel into its grey value and keeps its alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The colour bitmap is only a step in the drawing and is not returned.
        new Canvas(grey).drawBitmap(color, 0, 0, paint);
        return grey;
    }
}
