package feedback;

import static dr.clean.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.fast.useful.max.tool.R;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.valmedex.FeedbackClient;
import net.valmedex.FeedbackSubmitTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback form keeps to 400 characters, sends nothing blank, and posts a filled form to the feedback server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private HttpServer server;
    /**
     * The server thread adds bodies while the test reads them.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so the server thread sees the 500 the test sets later.
     */
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/feedback", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Points FeedbackClient at this server; stopServer clears it so no later test posts to a
        // stopped server.
        System.setProperty(FeedbackClient.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback");
    }

    @After
    public void stopServer() {
        System.clearProperty(FeedbackClient.URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void limitsTextAndSendsNothingBlank() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The counter reads the remaining count, a space, then R.string.go.
        String left = " " + form.getString(R.string.go);
        assertEquals("400" + left, FeedbackActivity.getCountView(form).getText().toString());
        FeedbackActivity.getContentInput(form).setText("hello");
        // Five characters typed leave 400 - 5 = 395.
        assertEquals("395" + left, FeedbackActivity.getCountView(form).getText().toString());
        FeedbackActivity.getContentInput(form).setText("x".repeat(450));
        // Setting 450 characters keeps only the first 400, leaving 0.
        assertEquals(400, FeedbackActivity.getContentInput(form).getText().length());
        assertEquals("0" + left, FeedbackActivity.getCountView(form).getText().toString());

        FeedbackActivity.getContentInput(form).setText("   ");
        // Run directly, without a click: content of only spaces posts nothing and leaves the form
        // open.
        new FeedbackSubmitTask(form).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bodies.isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void sendsTheFormAndShowsTheResult() throws Exception {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The surrounding spaces are trimmed from the sent content, as the assertion below shows.
        FeedbackActivity.getContentInput(form).setText("  Too many ads ");
        FeedbackActivity.getContactInput(form).setText("me@example.org");
        form.findViewById(R.id.feedback_submit).performClick();
        // The form finishes once the task has an answer, whether the post succeeded or failed.
        idleUntil("no answer from the feedback task", 10000, form::isFinishing);
        JSONObject sent = new JSONObject(bodies.get(0));
        assertEquals("Too many ads", sent.getString("content"));
        assertEquals("me@example.org", sent.getString("contact"));
        assertEquals(form.getString(R.string.gy), ShadowToast.getTextOfLatestToast());

        // On a 500 the form still finishes, but shows gx instead of gy.
        status = 500;
        FeedbackActivity failed = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        FeedbackActivity.getContentInput(failed).setText("Crashes on start");
        failed.findViewById(R.id.feedback_submit).performClick();
        idleUntil("no answer from the feedback task", 10000, failed::isFinishing);
        // The failing post still reached the server, as the second body.
        assertEquals(2, bodies.size());
        assertEquals(failed.getString(R.string.gx), ShadowToast.getTextOfLatestToast());
    }
}
