package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.amazon.device.ads.AdLayout;
import com.loopme.LoopMeInterstitial;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Rules of the network adapters that the ads rest on: where a banner goes, and which loads stop early. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdapterRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> events = new ArrayList<>();

  /**
   * Each callback is recorded as "loaded", "failed <code> <message>", "closed" or "rewarded".
   */
  private <T> BaseCallback<T> record() {
    return new BaseCallback<T>() {
      @Override
      public void onSuccess(T ad) {
        events.add("loaded");
      }

      @Override
      public void onFailure(T ad, int code, String message, Object error) {
        events.add("failed " + code + " " + message);
      }

      @Override
      public void onClosed(T ad) {
        events.add("closed");
      }

      @Override
      public void onAdRewarded(T ad, ResultCallback reward) {
        events.add("rewarded");
      }
    };
  }

  private Map<String, Object> options(ViewGroup container, String size, Map<String, Object> extras) {
    Map<String, Object> options = new HashMap<>();
    options.put(AdUtils.KEY_PLACEMENT, "123");
    // The container is given as a provider. A null container makes the provider return null rather
    // than leaving the key out.
    options.put(AdUtils.KEY_CONTAINER, (ContainerProvider) () -> container);
    options.put(AdUtils.KEY_SIZE, size);
    options.put(AdUtils.KEY_EXTRAS, extras);
    return options;
  }

  @Test
  public void amazonBannerIsALayoutOfTheNamedSizeOrAModelessAdInTheContainer() {
    FrameLayout container = new FrameLayout(app);
    AmazonBannerAdapter banner = new AmazonBannerAdapter();
    banner.load(app, options(container, "320x50", null), record());
    ShadowLooper.idleMainLooper();
    assertTrue(banner.getView() instanceof AdLayout);
    assertSame(container, banner.getView().getParent());
    // "320x50" gives a layout 50 dp high, converted to pixels.
    assertEquals(DeviceUtils.dpToPx(50), banner.getView().getLayoutParams().height);

    Map<String, Object> modeless = new HashMap<>();
    // When modeless, the adapter exposes no view and puts the ad straight into the container.
    modeless.put(AdKeys.MODELESS, true);
    FrameLayout container2 = new FrameLayout(app);
    AmazonBannerAdapter modelessBanner = new AmazonBannerAdapter();
    modelessBanner.load(app, options(container2, null, modeless), record());
    ShadowLooper.idleMainLooper();
    assertNull(modelessBanner.getView());
    assertEquals(1, container2.getChildCount());
    assertEquals("[loaded, loaded]", events.toString());

    AmazonBannerAdapter noContainer = new AmazonBannerAdapter();
    noContainer.load(app, options(null, null, null), record());
    ShadowLooper.idleMainLooper();
    // Without a container the load fails with code 2 and NO_CONTAINER. It sits at index 2 after
    // the two earlier loads.
    assertEquals("failed 2 " + StringKeys.NO_CONTAINER, events.get(2));
  }

  /** The managed SDK starts with the first activity resumed; its interstitial is ready a load later. Its open is tracked as such. */
  @Test
  public void interstitialNotReadyFallsThroughThenLoadsAndShowsUntilClosed() throws Exception {
    // Unit "u" tries the managed interstitial first, then LoopMe.
    AdManager manager = new AdManager(app, new JSONObject("{\"config\":{\"managedSdkAppKey\":\"k\"},\"units\":{\"u\":["
        + "{\"adapter\":\"ManagedInterstitialAdapter\",\"tracking\":{\"id\":\"t\"}},"
        + "{\"adapter\":\"LoopMeInterstitialAdapter\",\"placement\":\"p\"}]}}"));
    DebugFlags.enabled = true; // the tracker writes its events to the debug log
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ManagedSdk.failNextLoad(); // the app start may have left an interstitial ready in the SDK
    ManagedSdk.loadInterstitial();
    ShadowLooper.idleMainLooper();
    // With LoopMe's next load failing too, the first show finds nothing ready and records "failed
    // 2 null".
    LoopMeInterstitial.failNextLoad();
    manager.showAd(activity, new AdRequestBuilder(activity, "u").build(), record());
    ShadowLooper.idleMainLooper();
    // From here the managed interstitial is ready, so this show and the next each load and close.
    manager.showAd(activity, new AdRequestBuilder(activity, "u").build(), record());
    ShadowLooper.idleMainLooper();
    manager.showAd(activity, new AdRequestBuilder(activity, "u").build(), record());
    ShadowLooper.idleMainLooper();
    assertEquals("[failed 2 null, loaded, closed, loaded, closed]", events.toString());
    // The flag is static, so it is reset before the log check so that it does not reach later
    // tests.
    DebugFlags.enabled = false;
    // The tracking id "t" prefixes the open event as "t_ManagedInterstitialAdapter_open".
    assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.startsWith("t_ManagedInterstitialAdapter_open ")));
  }

  @Test
  public void rewardedShowRewardsAndTheNextLoadFailsUntilAVideoIsAvailable() throws Exception {
    AdManager manager = new AdManager(app, new JSONObject("{\"config\":{\"managedSdkAppKey\":\"k\"},\"units\":{\"r\":["
        + "{\"adapter\":\"ManagedFullscreenAdapter\"}]}}"));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Idling after the first activity resumes lets the managed SDK start before the first show.
    ShadowLooper.idleMainLooper();
    manager.showAd(activity, new AdRequestBuilder(activity, "r").build(), record());
    ShadowLooper.idleMainLooper();
    manager.showAd(activity, new AdRequestBuilder(activity, "r").build(), record());
    ShadowLooper.idleMainLooper();
    // After one rewarded show, the next load fails with code 8 and AD_NOT_READY.
    assertEquals("[loaded, rewarded, failed 8 " + StringKeys.AD_NOT_READY + "]", events.toString());
  }

  @Test
  public void inMobiLoadsOnlyWithANumericPlacement() {
    InMobiHelper.init(app);
    Map<String, Object> bad = options(null, null, null);
    // A non-numeric placement fails the load with code 2 and the placement after
    // INVALID_PLACEMENT. The "123" from options loads.
    bad.put(AdUtils.KEY_PLACEMENT, "main");
    new InMobiNativeAdapter().load(app, bad, record());
    new InMobiNativeAdapter().load(app, options(null, null, null), record());
    ShadowLooper.idleMainLooper();
    assertEquals("[failed 2 " + StringKeys.INVALID_PLACEMENT + ":main, loaded]", events.toString());
  }
}
