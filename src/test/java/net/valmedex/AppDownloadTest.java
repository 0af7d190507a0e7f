package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.NoticeActivity;
import com.app.fast.useful.max.tool.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The download-offer adapter loads an offer from its server, shows it on the notice screen and hears what the user does there. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offerLoadsShowsItsNoticeAndOpensItsLink() throws Exception {
        // Port 0 lets the system choose a free port, which the download URL reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"status\":\"ok\",\"data\":{\"apps\":[{\"package\":\"com.example.game\",\"title\":\"Space Game\","
                    + "\"description\":\"Fly far\",\"link\":{\"target\":\"game\",\"url\":\"https://example.com/game\"}}]}}").getBytes("UTF-8");
            // The declared length must match the bytes written, since a fixed length is sent.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<String> events = new ArrayList<>();
        try {
            AdConfig config = AdManager.getInstance(app).getConfig();
            // The config is edited in place, so the adapter fetches its offers from the local
            // server.
            config.json.put("downloadUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/offers");
            Map<String, Object> options = new HashMap<>();
            options.put(AdUtils.KEY_CONFIG, config);
            options.put(AdUtils.KEY_PLACEMENT, "native");
            AppDownloadAdapter adapter = new AppDownloadAdapter();
            adapter.load(app, options, new BaseCallback<InterstitialAdapterBase>() {
                @Override
                public void onSuccess(InterstitialAdapterBase ad) {
                    events.add("loaded");
                }

                @Override
                public void onAdOpened(InterstitialAdapterBase ad) {
                    events.add("opened");
                }

                @Override
                public void onClosed(InterstitialAdapterBase ad) {
                    events.add("closed");
                }
            });
            // The offer is fetched off the main thread. Poll every 20 ms for up to 5 s (250 × 20),
            // running posted main-looper work each time, until the first callback arrives.
            for (int i = 0; i < 250 && events.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            adapter.show();
            // Robolectric only records started activities, so the notice screen is built from the
            // recorded intent.
            Intent notice = shadowOf(app).getNextStartedActivity();
            ActivityController<NoticeActivity> controller = Robolectric.buildActivity(NoticeActivity.class, notice).setup();
            assertEquals("Space Game", ((TextView) controller.get().findViewById(R.id.notice_title)).getText().toString());
            controller.get().findViewById(R.id.notice_get).performClick();
            // The notice is destroyed after its button is clicked. Idling then delivers the link's
            // start and the close.
            controller.destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://example.com/game", shadowOf(app).getNextStartedActivity().getDataString());
            assertEquals("[loaded, opened, closed]", events.toString());
        } finally {
            // Stopping in finally, with no delay, frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
