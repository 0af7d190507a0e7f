package com.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import com.sun.net.httpserver.HttpServer;
import com.valvavel.service.KeepAliveService;
import dr.clean.TestSupport;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import net.valmedex.AppContextHolder;
import net.valmedex.AppInfoManager;
import net.valmedex.ConfigKeys;
import net.valmedex.PrefsUtil;
import net.valmedex.UsageSummary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

/** A package-added broadcast has the service report the offer once; the keep-alive service holds its worker while it runs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageAddedBroadcastReportsTheShownOffersInstall() throws Exception {
        AppContextHolder.setAppContext(app);
        List<String> reports = new ArrayList<>();
        // Port 0 lets the system pick a free port. The offer's note below points at it, so the
        // install report lands in this server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's thread, so the list is guarded against the test
            // reading it.
            synchronized (reports) {
                reports.add(exchange.getRequestURI().toString());
            }
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            UsageSummary offer = new UsageSummary();
            offer.setName("com.example.installed");
            offer.setNote("http://127.0.0.1:" + server.getAddress().getPort() + "/report?offer=1");
            offer.setEnd(System.currentTimeMillis());
            // The offer starts as shown, the state from which an install of its package is
            // reported.
            offer.setCount(AppInfoManager.SHOWN);
            AppInfoManager.getInstance(app).saveApp(offer);
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.installed";
            shadowOf(app.getPackageManager()).installPackage(info);

            // As the system does: the manifest's receiver for the broadcast gets it.
            Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.installed"));
            // Taking the receiver from the manifest makes the test fail if the manifest no longer
            // declares one for this broadcast.
            String receiver = app.getPackageManager().queryBroadcastReceivers(added, 0).get(0).activityInfo.name;
            // Without this, getNextStartedService would return the keep-alive service instead of
            // the one the receiver starts.
            shadowOf(app).clearStartedServices(); // the app's start started the keep-alive service (MyAppTest)
            ((BroadcastReceiver) Class.forName(receiver).newInstance()).onReceive(app, added);
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(InstallReportService.class.getName(), started.getComponent().getClassName());
            InstallReportService service = Robolectric.buildService(InstallReportService.class, started).create().get();
            service.onHandleIntent(started);

            // The report is sent off the main thread, so the test polls until the offer's count
            // reaches DONE.
            TestSupport.idleUntil("install not reported", 5000, () -> AppInfoManager.getInstance(app).getApp("com.example.installed").getCount() == AppInfoManager.DONE);
            // Two later reports (a connectivity change, then a retry) 21 s apart send nothing more.
            for (int i = 0; i < 2; i++) {
                // Each pass puts the last report 21 s in the past, so the retry that follows comes
                // that long after it.
                PrefsUtil.putLong(app, ConfigKeys.KEY_LAST_REPORT_TIME, System.currentTimeMillis() - 21000);
                service.onHandleIntent(new Intent(InstallReportService.ACTION_RETRY_REPORT));
                assertEquals(AppInfoManager.DONE, AppInfoManager.getInstance(app).getApp("com.example.installed").getCount());
            }
            // Exactly one request reached the server, despite the two retries.
            assertEquals("[/report?offer=1]", reports.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void keepAliveServiceHoldsItsWorkerUntilDestroyed() {
        // Flags 0 and start id 1, as for a first start.
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        // The latest wake lock is the one the service took for its worker.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
