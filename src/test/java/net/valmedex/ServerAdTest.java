package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ServerAdTest {
  final Application app = RuntimeEnvironment.getApplication();
  final List<String> events = new ArrayList<>();

  /**
   * The data text is spliced in raw, so it must be valid JSON. The third argument is the link
   * object the ad gets.
   */
  ServerAd create(String type, String subtype, String data) throws Exception {
    return ServerAd.create("a1", new JSONObject("{\"type\":\"" + type + "\",\"subtype\":\"" + subtype + "\",\"data\":" + data + "}"),
        new JSONObject("{\"type\":\"link\"}"));
  }

  String creativeFile() throws Exception {
    File file = File.createTempFile("creative", ".bin");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {1, 2, 3});
    }
    return "file://" + file.getPath();
  }

  /** Listens to the ad and the event channel, and prepares the ad. */
  void prepare(ServerAd ad) throws Exception {
    // SdkManager events ("event placement") and listener callbacks go into one list, so the
    // assertions check their order across both channels.
    SdkManager.getInstance().eventListener = (event, placement) -> events.add(event + " " + placement);
    ad.setPlacement("home");
    ad.setDismissListener(new DismissListener() {
      public void onDismiss() { events.add("closed"); }
    });
    ad.setErrorListener(new ErrorListener() {
      public void onError() { events.add("failed"); }
    });
    ad.addListener(new AdEventListener() {
      public void onComplete() { events.add("loaded"); }
      public void onShow() {}
    });
    ad.prepare();
    // Waits up to 300 × 10 ms = 3 s for the first event, either "loaded" or "failed". Each sleep
    // gives background work real time, and each idle runs what it posted.
    for (int i = 0; i < 300 && events.isEmpty(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Shows the ad in the AdActivity it starts. */
  AdActivity show(ServerAd ad) {
    AdActivity.show(app, ad);
    // AdActivity.show only fires the intent. Robolectric builds the activity from that started
    // intent.
    return Robolectric.buildActivity(AdActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  @Test
  public void createBuildsTheAdOfTheTypeAndSubtype() throws Exception {
    String[][] table = {{"interstitial", "video", "VideoInterstitialAd"}, {"interstitial", "videoVast", "VastInterstitialAd"},
        {"interstitial", "banner", "TranslucentInterstitialAd"}, {"interstitial", "mraidTag", "HtmlInterstitialAd"},
        {"infeed", "video", "VideoInfeedAd"}, {"infeed", "videoVast", "VastInfeedAd"}, {"infeed", "banner", "BannerAd"},
        {"infeed", "html", "HtmlInfeedAd"}};
    for (String[] row : table) {
      assertEquals(row[2], create(row[0], row[1], "{}").getClass().getSimpleName());
    }
    // A subtype missing from the table above gives null, not an ad.
    assertNull(create("infeed", "native", "{}"));
    // With no data and a null link object, create gives null.
    assertNull(ServerAd.create("a1", new JSONObject("{\"type\":\"infeed\",\"subtype\":\"banner\"}"), null));
  }

  @Test
  public void translucentBannerShowsInItsHostAndReportsShownClickedClosed() throws Exception {
    TranslucentInterstitialAd ad = (TranslucentInterstitialAd) create("interstitial", "banner",
        "{\"ctv\":\"" + creativeFile() + "\",\"clk\":\"https://example.com/click\",\"w\":300,\"h\":250}");
    prepare(ad);
    AdActivity host = show(ad);
    shadowOf(Looper.getMainLooper()).idle();
    AdViewBuilder frame = ad.adBuilder.getBuilder();
    assertEquals(View.VISIBLE, frame.getContentView().getVisibility());
    frame.getContainer().performClick();
    assertEquals("https://example.com/click", shadowOf(host).getNextStartedActivity().getDataString());
    // Five seconds of looper time pass before the close click, so delayed main-looper work has run
    // by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    frame.getCloseButton().performClick();
    assertEquals("[loaded, onAdShown home, onAdClick home, closed]", events.toString());
    assertTrue(host.isFinishing());
  }

  @Test
  public void videoInterstitialPlaysInItsHostTracksEachQuartileOnceAndClosesAtItsEnd() throws Exception {
    VideoInterstitialAd ad = (VideoInterstitialAd) create("interstitial", "video", "{\"vid\":\"" + creativeFile() + "\"}");
    // Overriding fireEvent routes the player's tracking events into the same list as the SDK
    // events.
    ad.properties = new VideoPlayer() {
      @Override
      void fireEvent(String event) {
        events.add(event);
      }
    };
    prepare(ad);
    Uri cached = Uri.fromFile(ad.adBuilder.file);
    // The player may be given the cached file as a plain path or as a file URI, so the media info
    // is registered under both. An 8000 ms length puts the quartiles at 2, 4 and 6 s and the end
    // at 8 s, inside the 9 s idle.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.toString()), new ShadowMediaPlayer.MediaInfo(8000, 0));
    AdActivity host = show(ad);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    assertEquals("[loaded, start, onAdShown home, firstQuartile, midPoint, thirdQuartile, finish, onAdCompleted home]",
        events.toString());
    assertTrue(host.isFinishing());
  }

  @Test
  public void mraidAdGetsReadyWhenItsPageLoadsOpensItsLinksAndClosesOnItsCommand() throws Exception {
    HtmlInterstitialAd ad = (HtmlInterstitialAd) create("interstitial", "mraidTag",
        "{\"isMraid\":true,\"markup\":\"<p>ad</p>\",\"w\":300,\"h\":250}");
    prepare(ad);
    AdActivity host = show(ad);
    assertTrue(ad.webView.getSettings().getJavaScriptEnabled()); // the bridge runs though the data sets no flag
    WebViewClient page = shadowOf(ad.webView).getWebViewClient();
    page.onPageFinished(ad.webView, "https://content.example/");
    assertEquals("default", ad.getState());
    // The ready event must be the last script evaluated after the page finishes.
    assertEquals("mraidController.triggerEvent(\"ready\",[]);", shadowOf(ad.webView).getLastEvaluatedJavascript());
    page.shouldOverrideUrlLoading(ad.webView, "https://example.com/offer");
    assertEquals("https://example.com/offer", shadowOf(host).getNextStartedActivity().getDataString());
    page.shouldOverrideUrlLoading(ad.webView, "mraid://close");
    assertEquals("[loaded, onAdShown home, onAdClick home]", events.toString());
    assertTrue(host.isFinishing());
  }
}
