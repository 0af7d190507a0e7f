/*
 * Background task that connects to the first URL argument, closes the response stream without
 * reading it, and returns whether that worked.
 */
package net.valmedex;

import android.os.AsyncTask;

import java.net.URL;
import java.net.URLConnection;

public class UrlPingTask extends AsyncTask {

    protected UrlPingTask() {
    }

    protected Object doInBackground(Object... args) {
        return ping((String[]) args);
    }

    protected Boolean ping(String... args) {
        Boolean success;

        try {
            URLConnection conn = new URL(args[0]).openConnection();
            conn.connect();
            conn.getInputStream().close();
            success = true;
        } catch (Exception e) {
            success = false;
        }

        return success;
    }
}
