package net.valmedex;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows a rich-media banner's page. */
public class AdWebView2 extends WebView {
    public AdWebView2(Context context) {
        super(context);
    }
}
