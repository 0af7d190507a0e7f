// Stand-in for Lottie's com.airbnb.lottie.LottieAnimationView (com.airbnb.android:lottie), an .aar whose view
// extends the support library's AppCompatImageView, which is not had here. It has the members the code calls,
// under Lottie's names (loop, playAnimation, cancelAnimation, addAnimatorListener). This one runs a
// ValueAnimator over the composition's length (read from the JSON asset's ip/op/fr when present), calls the
// added listeners, and draws the progress as an arc instead of rendering the vector animation.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    private static final long DEFAULT_DURATION_MS = 1000L;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(DEFAULT_DURATION_MS);
        animator.addUpdateListener(animation -> invalidate());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.rgb(0x2e, 0x9b, 0xf0));
    }

    /** Takes the animation's length in frames (op - ip) at its frame rate from the asset; keeps the last one if unreadable. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            double frames = json.getDouble("op") - json.getDouble("ip");
            animator.setDuration(Math.max(1L, (long) (frames * 1000 / json.getDouble("fr"))));
        } catch (Exception e) {
            // No composition to time: the animator keeps its current duration.
        }
    }

    /** The image layers in that folder are not drawn by this stand-in. */
    public void setImageAssetsFolder(String folder) {
    }

    public void loop(boolean loop) {
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Object value = animator.getAnimatedValue();
        float progress = value == null ? 0f : (Float) value;
        if (animator.isRunning() || progress > 0f) {
            float inset = paint.getStrokeWidth();
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90f, 360f * progress, false, paint);
        }
    }
}
