package dr.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import net.valmedex.AppContextHolder;
import net.valmedex.CleanConfig;
import net.valmedex.CleanManager;
import org.robolectric.RuntimeEnvironment;

/** Set-up shared by the screen tests. */
public final class TestSupport {
    private TestSupport() {}

    /** Installs a package with a launcher activity, as the app lists see an installed app. */
    public static void installApp(String pkg) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        // Setting the name as well keeps code that reads ApplicationInfo.name from getting null.
        ai.name = pkg;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        ri.activityInfo.applicationInfo = ai;
        // Registered for the bare launcher intent, so launcher queries that carry no package find
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
    }

    /** What MyApp.onCreate sets up for the junk engine. */
    public static Application setUpJunkEngine() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        CleanManager.getInstance().init(app, new CleanConfig());
        return app;
    }

    /** Writes a file of the given size at path under root, making its folders. */
    public static File file(File root, String path, int bytes) throws IOException {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is all zero bytes. A size of 0 gives an empty file, and a negative size
            // throws before anything is written.
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** The next activity the screen (or the app) started: its class, or for an implicit intent its action and data; null if none. */
    public static String started(ContextWrapper activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    /** Runs the main looper, giving background work time to post, until done holds; fails with the message after timeoutMs. */
    public static void idleUntil(String failure, long timeoutMs, BooleanSupplier done) {
        // The timeout is in wall-clock time, not looper time, since the awaited work runs on real
        // threads.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked before the deadline, so a condition met on the last pass still succeeds.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure);
            }
            try {
                // Gives background threads time to post their results before the looper runs
                // again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
