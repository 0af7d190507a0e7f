package web;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import net.valmedex.BaseActivity2;
import net.valmedex.ColorUtils;
import net.valmedex.Constants;
import net.valmedex.WebFragmentClient;

/**
 * Shows the app's store web page: a loading view until the page has finished, a placeholder on error.
 */
public class WebPageActivity extends BaseActivity2 {

    private WebView webView;
    private RelativeLayout contentLayout;
    private TextView placeholderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.web_page);
        webView = findViewById(R.id.web_page_view);
        contentLayout = findViewById(R.id.web_page_loading);
        placeholderView = findViewById(R.id.web_page_error);
        // The client receives the activity so it can reach the loading and placeholder views
        // through the getters below.
        webView.setWebViewClient(new WebFragmentClient(this));
        // The page address is the prefix followed by this app's own package name.
        webView.loadUrl(Constants.STORE_WEB_URL_PREFIX + getPackageName());
    }

    public WebView getWebView() {
        return webView;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getPlaceholderView() {
        return placeholderView;
    }
}
