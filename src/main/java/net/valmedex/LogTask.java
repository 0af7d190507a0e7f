package net.valmedex;

import android.os.AsyncTask;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reports to a log address by a GET request off the main thread; a failure is only logged. */
public class LogTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... urls) {
        for (String url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Reading the response code sends the request; the body is never read.
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                Logger.logError("LogTask", url + ": " + e);
            }
        }
        return null;
    }
}
