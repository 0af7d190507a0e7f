package net.valmedex;

import android.content.Context;
import android.net.Uri;

import android.text.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the download-offer server (the ad settings' downloadUrl) for offers and reads its JSON
 * answer: {status, message, data: {apps: [{package, title, description, icon, link: {target, url}}]}}.
 * The offers also travel as that JSON between the adapter and its notice screen.
 */
public class AppResultFetcher {
    /** The server's answer, or null when no server is set. */
    public static AppResult fetch(Context context, String appId, String originId, String token, String placementId) throws Exception {
        String base = AdManager.getInstance(context).getConfig().getDownloadUrl();
        // No download URL set means no request is made.
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        // The builder URL-encodes each parameter value.
        String url = Uri.parse(base).buildUpon().appendQueryParameter("app_id", appId).appendQueryParameter("origin", originId)
                .appendQueryParameter("token", token).appendQueryParameter("placement", placementId).build().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // On Android, InputStream.readAllBytes needs API 33; an error status makes getInputStream
        // throw.
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 whatever the response headers say.
            JSONObject json = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            AppResult result = new AppResult();
            // A null fallback keeps missing fields null instead of empty.
            result.status = json.optString("status", null);
            result.message = json.optString("message", null);
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                result.data = new AppResultData();
                JSONArray apps = data.optJSONArray("apps");
                // A missing "apps" array leaves data present but empty.
                for (int i = 0; apps != null && i < apps.length(); i++) {
                    // An entry that is not an object throws and fails the whole fetch.
                    result.data.apps.add(readApp(apps.getJSONObject(i)));
                }
            }
            return result;
        } finally {
            // Disconnects even when reading or parsing throws.
            connection.disconnect();
        }
    }

    public static AppItem readApp(JSONObject json) {
        AppItem app = new AppItem();
        app.setPackageName(json.optString("package", null));
        app.setLabel(json.optString("title", null));
        AppDetail detail = new AppDetail();
        detail.description = json.optString("description", null);
        detail.iconUrl = json.optString("icon", null);
        // The link always exists, so writeApp can read its fields.
        detail.link = new AppLink();
        JSONObject link = json.optJSONObject("link");
        if (link != null) {
            detail.link.target = link.optString("target", null);
            detail.link.url = link.optString("url", null);
        }
        app.setDetail(detail);
        return app;
    }

    public static JSONObject writeApp(AppItem app) throws Exception {
        // Needs a detail with a link, as readApp builds; a put with a null value leaves that key
        // out.
        AppDetail detail = app.getDetail();
        return new JSONObject().put("package", app.getPackageName()).put("title", app.getLabel())
                .put("description", detail.description).put("icon", detail.iconUrl)
                .put("link", new JSONObject().put("target", detail.link.target).put("url", detail.link.url));
    }
}
