/*
 * Intercepts every navigation in a web view and opens OpenUrlActivity on that URL instead, with
 * the open-external flag set to false. It uses the controller's current activity as context.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;

class OpenUrlWebViewClient extends WebViewClient {
    final AdWebView controller;

    OpenUrlWebViewClient(AdWebView controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = controller.getCurrentActivityContext();

        Intent intent = new Intent(context, OpenUrlActivity.class);
        intent.putExtra(AdWebView.EXTRA_URL, url);
        intent.putExtra(AdWebView.EXTRA_OPEN_EXTERNAL, false);
        context.startActivity(intent);
        // Returning true stops the web view from loading the URL itself, so its pages never
        // navigate in place.
        return true;
    }
}
