package net.valmedex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image loader's app-icon handler: an installed app's icon as a PNG stream. */
@RunWith(RobolectricTestRunner.class)
public class AppIconStreamHandlerTest {

  @Test
  public void iconStreamLeavesTheSharedIconDrawable() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo pi = new PackageInfo();
    pi.packageName = "com.example.one";
    pi.applicationInfo = new ApplicationInfo();
    pi.applicationInfo.packageName = pi.packageName;
    pi.applicationInfo.icon = android.R.drawable.ic_delete; // a bitmap, which the resources share
    shadowOf(app.getPackageManager()).installPackage(pi);
    assertNotNull(new AppIconStreamHandler(app).getStream("appicon://com.example.one", null));
    // The icon loaded afterwards is the bitmap the resources share. If the handler recycled it
    // after writing the PNG, every later user of this icon would hold a recycled bitmap.
    BitmapDrawable icon = (BitmapDrawable) pi.applicationInfo.loadIcon(app.getPackageManager());
    assertFalse(icon.getBitmap().isRecycled());
  }
}
