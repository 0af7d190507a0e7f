package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * A loading ring drawn into an ImageView: an arc from the start to the end offset (fractions of a
 * turn), turned by the progress, with an arrow head at its end grown by the scale. start() spins it
 * and steps through the colours on each turn.
 */
public class SpinnerDrawable extends Drawable {
    private final ImageView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Path arrow = new Path();
    /**
     * setColors needs at least one colour: an empty array makes the modulo in onAnimationRepeat
     * throw and the index in draw fail.
     */
    private int[] colors = {0xFF000000};
    private int colorIndex;
    private int alpha = 255;
    private float size;
    private float strokeWidth;
    private float scale;
    private float startOffset;
    private float endOffset;
    private float progress;
    private float spin;
    private ValueAnimator spinner;

    public SpinnerDrawable(Context context, ImageView view) {
        this.view = view;
        paint.setStyle(Paint.Style.STROKE);
    }

    /** The cap of the arc's ends: 0 butt, 1 round, 2 square. */
    public void setStyle(int style) {
        // Any value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        paint.setStrokeCap(Paint.Cap.values()[style]);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // Restarts at the first colour, so the old index cannot point past the end of a shorter
        // array.
        colorIndex = 0;
    }

    /** The ring's outer size and its stroke width, in pixels. */
    public void setDimens(float size, float strokeWidth) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public void setOffset(float start, float end) {
        startOffset = start;
        endOffset = end;
        invalidateSelf();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public void start() {
        // Any running spin is cancelled first, so repeated starts never stack two animators.
        stop();
        spinner = ValueAnimator.ofFloat(0F, 1F).setDuration(1000L);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                spin = (float) animation.getAnimatedValue();
                // The host view is redrawn on every frame.
                view.invalidate();
            }
        });
        spinner.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // One colour step per full turn, every 1000 ms, wrapping back to the first colour.
                colorIndex = (colorIndex + 1) % colors.length;
            }
        });
        spinner.start();
    }

    public void stop() {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        // Resets the spin, so a stopped ring rests at its progress angle alone.
        spin = 0F;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Truncated: a size of 48.7 px reports 48.
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }

    @Override
    public void draw(Canvas canvas) {
        float sweep = (endOffset - startOffset) * 360F;
        // Equal offsets draw nothing, not even the arrow head.
        if (sweep == 0F) {
            return;
        }
        // Example: 100 px bounds, stroke 4, scale 0.5 gives (100 - 4) / 2 - 4 * 0.5 = 46 px,
        // leaving room for both the stroke and the head.
        float radius = (Math.min(getBounds().width(), getBounds().height()) - strokeWidth) / 2F - strokeWidth * scale;
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(colors[colorIndex]);
        // Scales the colour's own alpha by the drawable's alpha: a colour alpha of 128 stays 128
        // at 255 and gives 64 at 128.
        paint.setAlpha(Color.alpha(colors[colorIndex]) * alpha / 255);
        canvas.save();
        // Both values are in turns: 0.25 + 0.5 rotates the canvas 270 degrees.
        canvas.rotate((progress + spin) * 360F, cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        // The -90 puts offset 0 at the top; offsets grow clockwise from there.
        canvas.drawArc(ring, startOffset * 360F - 90F, sweep, false, paint);
        if (scale > 0F) {
            // A triangle on the ring at the arc's end, pointing along it.
            float head = strokeWidth * 2F * scale;
            arrow.reset();
            // Built at angle 0, the ring's rightmost point, spanning head px on either side of the
            // ring and head px downward. Stroke 4 at scale 1 gives 8 px.
            arrow.moveTo(cx + radius - head, cy);
            arrow.lineTo(cx + radius + head, cy);
            arrow.lineTo(cx + radius, cy + head);
            arrow.close();
            // Adds to the earlier rotation, so progress and spin turn the head along with the arc.
            canvas.rotate(startOffset * 360F - 90F + sweep, cx, cy);
            // The next draw sets the style back to STROKE before drawing the arc.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(arrow, paint);
        }
        // One restore undoes both rotations, since they share the single save.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the ring leaves most of its bounds empty.
        return PixelFormat.TRANSLUCENT;
    }
}
