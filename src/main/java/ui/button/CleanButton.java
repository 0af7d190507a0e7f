package ui.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The clean screen's button: its background fills from the left with the scan progress (0-100).
 */
public class CleanButton extends Button {
    private final Paint progressPaint = new Paint();
    /**
     * Progress is a percent in the range 0 to 100.
     */
    private int progress = 0;

    public CleanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(0x6633691E);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super, so the text stays on top. At 50 on a 300 px button, the fill is 150
        // px wide.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        super.onDraw(canvas);
    }
}
