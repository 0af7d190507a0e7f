package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The web view ad controller: what its page reports reaches the listeners, and credits are answered. */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {
  final List<String> events = new ArrayList<>();
  final AdWebView web = new AdWebView(Robolectric.buildActivity(Activity.class).setup().get());
  final AdWebViewHolder page = web.getHolder();

  /** A listener that records each call as "method args"; a boolean answer is true. */
  <T> T record(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      events.add(method.getName() + " " + (args == null ? "" : Arrays.toString(args)));
      // A null answer to a method returning primitive boolean would throw NullPointerException on
      // unboxing, so boolean methods get true.
      return method.getReturnType() == boolean.class ? true : null;
    }));
  }

  @Test
  public void interstitialPageEventsReachTheListenerInOrder() throws Exception {
    web.adListener = record(AdWebView.InterstitialListener.class);
    web.loadDataWithBaseURL(null, "<html><body>ad</body></html>", "text/html", "utf-8", null);
    page.initInterstitialSuccess("p1");
    page.showInterstitialSuccess("p1");
    // The page's lowercase "interstitial" reaches onAdEvent as "Interstitial".
    page.adEvent("interstitial", "p1", "click", "{}");
    page.adClosed("Interstitial", "done");
    // A null message reaches onShowFail as the generic error text.
    page.showInterstitialFail(null, "p1");
    // The page's calls reach the listener through the main looper, so nothing arrives until the
    // looper runs.
    assertTrue(events.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("onInitSuccess [Interstitial, p1, null]", "onShowSuccess [Interstitial, p1]",
        "onAdShown [p1]", "onAdEvent [Interstitial, p1, click, {}]", "onAdClosed [Interstitial, done]",
        "onShowFail [p1, We're sorry, some error occurred. we will investigate it]"), events);
  }

  @Test
  public void rewardedVideosAndOfferwallCreditsReachTheirListeners() throws Exception {
    web.rewardedListener = record(AdWebView.RewardedVideoListener.class);
    web.offerwallListener = record(AdWebView.OfferwallListener.class);
    // Reported with "0", the rewarded init reaches the listener as onNoAdsAvailable.
    page.initRewardedVideoSuccess("RewardedVideo", "p2", "0");
    page.adCredited("{\"adUnit\":\"RewardedVideo\",\"placementId\":\"p2\",\"credits\":3}");
    page.adCredited("{\"adUnit\":\"OfferWall\",\"credits\":5,\"credited\":true,\"total\":20,"
        + "\"timestamp\":\"t1\",\"signature\":\"s\",\"key\":\"k\",\"success\":\"onCredited\"}");
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("onNoAdsAvailable [p2]", "onRewarded [p2, 3]", "onOWAdCredited [5, 20, false]"), events);
    // The offerwall credit is answered by calling the function named in "success", with the credit
    // passed as an escaped JSON string.
    String answer = shadowOf(web).getLastEvaluatedJavascript();
    assertTrue(answer, answer.startsWith("onCredited(\"{") && answer.contains("\\\"credits\\\":5"));
  }
}
