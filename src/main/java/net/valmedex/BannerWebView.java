package net.valmedex;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows a rich-media banner's page. */
public class BannerWebView extends WebView {
    public BannerWebView(Context context) {
        // With only the context constructor, the view cannot be inflated from XML.
        super(context);
    }
}
