package net.valmedex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON request to one address and reads the JSON reply; the commands a reply lists go to
 * commandHandler (see JsonResponseTask). Secure connections check the host through LoggingHostnameVerifier.
 */
public class RestClient {
    final String url;
    final CommandHandler commandHandler;

    public RestClient(String url, CommandHandler commandHandler) {
        this.url = url;
        this.commandHandler = commandHandler;
    }

    /** Blocks until the server answers, so call it off the UI thread. */
    JSONObject post(JSONObject request) throws IOException, JSONException {
        // A connection is opened per call from the stored address.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Set before connecting so the check applies to the handshake; plain http skips it.
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new LoggingHostnameVerifier(this));
        }
        try {
            // Enabling output makes the request a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the stream ends the request body before the reply is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw IOException, so a 4xx or 5xx reaches the
            // caller as an exception.
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Runs on success and failure alike.
            connection.disconnect();
        }
    }
}
