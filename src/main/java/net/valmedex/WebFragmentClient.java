/*
 * WebViewClient for WebPageActivity that swaps which views are visible. When a page finishes it
 * hides the loading layout and shows the web view; on an error it shows the placeholder instead.
 */
package net.valmedex;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import web.WebPageActivity;

public class WebFragmentClient extends WebViewClient {

    final WebPageActivity owner;

    public WebFragmentClient( WebPageActivity owner ) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished( WebView view, String url ) {
        super.onPageFinished( view, url );
        owner.getContentLayout().setVisibility( View.GONE );
        owner.getWebView().setVisibility( View.VISIBLE );
    }

    @Override
    public void onReceivedError( WebView view, WebResourceRequest request, WebResourceError error ) {
        super.onReceivedError( view, request, error );
        // The placeholder is shown, the loading view and the web view hidden.
        owner.getContentLayout().setVisibility( View.GONE );
        owner.getPlaceholderView().setVisibility( View.VISIBLE );
        owner.getWebView().setVisibility( View.GONE );
    }

    @Override
    public boolean shouldOverrideUrlLoading( WebView view, String url ) {
        // Returning true tells the WebView not to load the URL itself, so links inside the page do
        // not navigate away.
        return true;
    }
}
