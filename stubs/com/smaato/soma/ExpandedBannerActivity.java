// Stand-in for the Smaato SOMA SDK (an ad service, not rebuilt here): the screen of an expanded banner.
// It shows the page named by its intent's data in a web view under a bar of the project's controls
// (Close, Back, Forward, Reload, Open); a web view reset ends it.
package com.smaato.soma;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import net.valmedex.AdClickListener;
import net.valmedex.AdContent;
import net.valmedex.BannerWebView;
import net.valmedex.ExpandedBannerBackClickListener;
import net.valmedex.BannerTouchListener;
import net.valmedex.BannerView;
import net.valmedex.CloseButtonListener;
import net.valmedex.ExpandedAdContent;
import net.valmedex.ForwardClickListener;
import net.valmedex.ReloadClickListener;
import net.valmedex.WebViewResetTask;

public class ExpandedBannerActivity extends Activity {
  /** The banner being expanded, if any; set by the one that starts this screen. */
  public static BannerView expanding;
  private BannerView banner;
  private AdContent content;
  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    banner = expanding;
    content = new ExpandedAdContent(this);
    webView = new BannerWebView(this);
    webView.setOnTouchListener(new BannerTouchListener(this));
    if (getIntent().getDataString() != null) {
      webView.loadUrl(getIntent().getDataString());
    }
    LinearLayout bar = new LinearLayout(this);
    button(bar, "Close", new CloseButtonListener(this));
    button(bar, "Back", new ExpandedBannerBackClickListener(this));
    button(bar, "Forward", new ForwardClickListener(this));
    button(bar, "Reload", new ReloadClickListener(this));
    button(bar, "Open", new AdClickListener(this));
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(bar);
    root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(root);
  }

  private void button(LinearLayout bar, String text, View.OnClickListener listener) {
    Button button = new Button(this);
    button.setText(text);
    button.setAllCaps(false);
    button.setPadding(0, 0, 0, 0);
    button.setOnClickListener(listener);
    bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
  }

  @Override
  protected void onDestroy() {
    new WebViewResetTask(this, webView).execute();
    super.onDestroy();
  }

  public static BannerView getBanner(ExpandedBannerActivity activity) {
    return activity.banner;
  }

  public AdContent getContent() {
    return content;
  }

  public static WebView getWebView(ExpandedBannerActivity activity) {
    return activity.webView;
  }
}
