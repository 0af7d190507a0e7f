// Stand-in for dinuscxj's com.dinuscxj.progressbar.CircleProgressBar (not served by Maven Central):
// a view that draws its progress out of 100 as an arc over a faint ring, with the percentage in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private static final int MAX = 100;

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View here; the real library also reads its own styling
     * attributes from it, which this stub ignores.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        arc.set(ring);
        arc.setColor(Color.rgb(0x2e, 0x9b, 0xf0));
        text.setColor(Color.rgb(0x33, 0x33, 0x33));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        float right = getWidth() - inset;
        float bottom = getHeight() - inset;
        canvas.drawArc(inset, inset, right, bottom, 0f, 360f, false, ring);
        canvas.drawArc(inset, inset, right, bottom, -90f, 360f * progress / MAX, false, arc);
        canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() - text.ascent() - text.descent()) / 2f, text);
    }
}
