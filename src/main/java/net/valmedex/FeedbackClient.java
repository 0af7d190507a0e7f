package net.valmedex;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * Posts a feedback request as JSON to the feedback server. The system property "feedback.url", when set,
 * replaces the address the caller names (runs and tests point it at a server on this machine).
 */
public class FeedbackClient {

    public static final String URL_PROPERTY = "feedback.url";

    /**
     * Blocks until the server answers, so call it off the UI thread. A 2xx answer calls the callback;
     * anything else throws.
     */
    public static void send(Context context, String url, FeedbackRequest request, ResponseCallback callback)
            throws IOException, JSONException {
        byte[] body = request.toJson(context.getPackageName()).getBytes(StandardCharsets.UTF_8);
        // The property wins over the url argument whenever it is set.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, url)).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Both timeouts are 15 seconds, so a silent server ends the call with an IOException
            // instead of hanging.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Waits here for the server's answer.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("feedback rejected: HTTP " + code);
            }
        } finally {
            // Runs on success and failure alike, so the connection is released before the callback
            // or the throw.
            connection.disconnect();
        }
        // Reached only after a 2xx answer and a closed connection.
        callback.onSuccess();
    }
}
