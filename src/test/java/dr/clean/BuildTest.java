package dr.clean;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.app.fast.useful.max.tool.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fails when the packaged manifest or resources differ from the app's name, package and launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void manifestAndResourcesReachTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.app.fast.useful.max.tool", app.getPackageName());
        assertEquals("Fast Cleaner", app.getString(R.string.app_name));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity; a second would give the launcher a choice of entry
        // screens.
        assertEquals(1, found.size());
        assertEquals("ui.splash.SplashActivity", found.get(0).activityInfo.name);
    }
}
