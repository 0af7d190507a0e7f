package dr.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: creates the Application, starts an activity (the launcher unless -Dactivity names one),
 * runs the main looper (-Didle=ms lets that much time pass), follows an activity that finished into the one it
 * started (which gets the same time), writes a PNG of its window and prints the texts on screen.
 * -Dextra.NAME=value puts an intent extra (an int when the value reads as a number, else a string).
 *   mvn -q test -Dtest=ScreenshotRun [-Dactivity=ui.main.MainActivity] [-Dshot=target/x.png] [-Didle=2500] [-Dextra.NAME=value]
 * Surefire's default includes do not match it, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotRun {
    @Test
    public void shoot() throws Exception {
        // The default is the launcher activity that BuildTest checks.
        String name = System.getProperty("activity", "ui.splash.SplashActivity");
        String out = System.getProperty("shot", "target/screenshot.png");
        System.out.println("application " + RuntimeEnvironment.getApplication().getClass().getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                String value = System.getProperty(key);
                try {
                    // Long.decode also reads hex and octal, so "0x10" and "020" both give 16. The
                    // cast keeps only the low 32 bits of larger numbers. substring(6) drops the
                    // "extra." prefix.
                    intent.putExtra(key.substring(6), (int) (long) Long.decode(value));
                } catch (NumberFormatException e) {
                    intent.putExtra(key.substring(6), value);
                }
            }
        }
        // As on a device, the window of the started activity gains focus.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
        // With no -Didle the time is 0, so only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("idle", 0L)));
        // As on a device, an activity that finished after starting another gives its place to that one.
        Intent next;
        // The chain stops at an activity that stayed open, started nothing, or started an implicit
        // intent with no component.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null) {
            name = next.getComponent().getClassName();
            cls = (Class<? extends Activity>) Class.forName(name);
            activity = Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true).get();
            // Background threads run in real time, while the looper's time is simulated, so they
            // get a real pause.
            Thread.sleep(300); // lets its background work post its results
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("idle", 0L)));
        }
        View decor = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor is measured to the whole display: w360dp-h640dp at xhdpi (2x) gives 720x1280
        // pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File f = new File(out).getAbsoluteFile();
        f.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(f)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + w + "x" + h + " of " + name + " -> " + f);
        printTexts(decor);
    }

    private static void printTexts(View v) {
        // An invisible or gone view is skipped with all its children, as nothing of it is on
        // screen.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
