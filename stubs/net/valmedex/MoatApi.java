/*
 * Stand-in for the Moat viewability SDK that the web view ad controller calls (a measurement
 * service, not rebuilt here): it keeps which web views are being tracked and answers each call
 * through the reporter, to the page function the call names under "success" (or "fail" for a
 * function it does not know).
 */
package net.valmedex;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class MoatApi {
  final List<WebView> tracked = new ArrayList<>();

  /** params: {moatFunction: initWithOptions|createAdTracker|startTracking|stopTracking, success, fail}. */
  void track(String params, CallbackReporter reporter, WebView webView) throws JSONException {
    JSONObject json = new JSONObject(params);
    String function = json.optString("moatFunction");
    boolean known = true;
    if ("startTracking".equals(function)) {
      tracked.add(webView);
    } else if ("stopTracking".equals(function)) {
      tracked.remove(webView);
    } else if (!"initWithOptions".equals(function) && !"createAdTracker".equals(function)) {
      known = false;
    }
    reporter.report(known, json.optString(known ? AdWebView.KEY_SUCCESS : AdWebView.KEY_FAIL), function);
  }
}
