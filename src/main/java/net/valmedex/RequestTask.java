package net.valmedex;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Sends one request through its RestClient off the main thread; the reply (null on failure) goes to
 * onPostExecute, and a failure is kept in exception.
 */
abstract class RequestTask extends AsyncTask<JSONObject, Void, Object> {
    final RestClient client;
    /**
     * Written on the worker thread, read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    Exception exception;

    RequestTask(RestClient client) {
        this.client = client;
    }

    @Override
    protected Object doInBackground(JSONObject... requests) {
        try {
            // Only the first request is sent; extra arguments are ignored.
            return client.post(requests[0]);
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }
}
