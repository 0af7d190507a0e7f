package ui.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

import net.valmedex.EffectEndCallback;

/**
 * Plays a picture in as shards: the bitmap is cut into a grid of pieces that fly in from scattered
 * places and fade in until they sit together; then the end listener is told.
 */
public class ProgressView extends View {
    private static final int GRID = 6;
    private static final long DURATION = 700L;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    /**
     * Holds an x and a y offset per piece: 6 × 6 pieces give 72 floats.
     */
    private final float[] offsets = new float[GRID * GRID * 2];
    private Bitmap bitmap;
    private float progress;
    private EffectEndCallback onEndListener;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEndListener(EffectEndCallback listener) {
        onEndListener = listener;
    }

    /** Takes the picture and starts the effect. */
    public void setBitmap(Bitmap bitmap) {
        // The bitmap must not be null, because its size scales the offsets below.
        this.bitmap = bitmap;
        Random random = new Random();
        // Even entries are x offsets scaled by width; odd entries are y offsets scaled by height.
        // Piece n uses 2n and 2n+1.
        for (int i = 0; i < offsets.length; i++) {
            // Each shard starts up to one piece size away in each direction.
            offsets[i] = (random.nextFloat() * 2F - 1F) * (i % 2 == 0 ? bitmap.getWidth() : bitmap.getHeight()) / GRID;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F).setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Goes from 0 to 1, fast at first and slower near the end.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEndListener != null) {
                    // AnimatorListenerAdapter also calls this after a cancel, so the listener is
                    // told in both cases.
                    onEndListener.onFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Offsets shrink to zero as progress reaches 1, so the pieces end in place.
        float rest = 1F - progress;
        // Alpha rises with progress: at 0.5 it is 127, and at 1 it is 255.
        paint.setAlpha((int) (255 * progress));
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int i = (row * GRID + col) * 2;
                // Multiplying before dividing makes the pieces tile exactly. For w = 100, the
                // column edges fall at 0, 16, 33, 50, 66, 83 and 100.
                src.set(col * w / GRID, row * h / GRID, (col + 1) * w / GRID, (row + 1) * h / GRID);
                dst.set(src);
                // The offset is truncated toward zero. Pieces are drawn at the bitmap's own pixel
                // positions from the view's origin, without scaling.
                dst.offset((int) (offsets[i] * rest), (int) (offsets[i + 1] * rest));
                canvas.drawBitmap(bitmap, src, dst, paint);
            }
        }
    }
}
