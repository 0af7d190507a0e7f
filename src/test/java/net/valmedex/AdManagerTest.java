package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.app.fast.useful.max.tool.R;
import com.appnext.ads.interstitial.Interstitial;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
  final Application app = RuntimeEnvironment.getApplication();

  /** Records what a screen's listener receives through BaseCallback's chain. */
  static class Screen extends BaseCallback<DataResult> {
    final List<String> events = new ArrayList<>();
    DataResult ad;

    @Override
    public void onSuccess(DataResult ad) {
      this.ad = ad;
      events.add("loaded");
    }

    @Override
    public void onFailure(DataResult ad, int code, String message, Object error) {
      this.ad = ad;
      events.add("failed " + code);
    }

    @Override
    public void onClosed(DataResult ad) {
      events.add("closed");
    }
  }

  AdManager manager(String units) throws Exception {
    // The units object is wrapped as {"units": ...}, the shape AdManager is built from.
    return new AdManager(app, new JSONObject("{\"units\":" + units + "}"));
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void failingEntryFallsThroughToTheNext() throws Exception {
    // The unknown adapter fails, UrlOpenAdapter without an item fails, and the third entry loads.
    // Its placement p2 identifies which one delivered.
    AdManager manager = manager("{\"u\":[{\"adapter\":\"NoSuchAdapter\"},{\"adapter\":\"UrlOpenAdapter\"},"
        + "{\"adapter\":\"UrlOpenAdapter\",\"placement\":\"p2\",\"item\":{\"url\":\"https://example.com/\"}}]}");
    Screen screen = new Screen();
    manager.load(app, new AdRequestBuilder(app, "u").build(), screen);
    // Nothing is delivered during load itself; results arrive only when the main looper runs.
    assertTrue(screen.events.isEmpty());
    idle();
    assertEquals("[loaded]", screen.events.toString());
    assertEquals("p2", ((UrlOpenAdapter) screen.ad).getPlacementId());
  }

  @Test
  public void unitWithoutWorkingEntryFails() throws Exception {
    AdManager manager = manager("{\"u\":[{\"adapter\":\"UrlOpenAdapter\"}]}");
    Screen screen = new Screen();
    manager.load(app, new AdRequestBuilder(app, "u").build(), screen);
    manager.load(app, new AdRequestBuilder(app, "unknown").build(), screen);
    idle();
    // Code 2 is reported both for a unit whose only entry cannot load and for a unit that is not
    // configured.
    assertEquals("[failed 2, failed 2]", screen.events.toString());
  }

  @Test
  public void adLoadedForNoOneIsKeptUntilARequestTakesIt() throws Exception {
    AdManager manager = manager("{\"u\":[{\"adapter\":\"UrlOpenAdapter\",\"item\":{\"url\":\"https://example.com/\"}}]}");
    // With no listener, the loaded ad is kept for a later request.
    manager.preload(new AdRequestBuilder(app, "u").build());
    idle();
    assertTrue(manager.isReady("u"));
    Screen screen = new Screen();
    manager.load(app, new AdRequestBuilder(app, "u").build(), screen);
    // The kept ad is handed to the request at once, before the looper runs, so the unit is no
    // longer ready.
    assertFalse(manager.isReady("u"));
    idle();
    assertEquals("[loaded]", screen.events.toString());
  }

  @Test
  public void houseNativeAdLandsInTheContainerWithTheBindersViewsFilled() throws Exception {
    AdManager manager = manager("{\"u\":[{\"adapter\":\"NativeAdAdapter\",\"item\":"
        + "{\"title\":\"Pro\",\"desc\":\"Faster\",\"landingUrl\":\"https://example.com/\"}}]}");
    FrameLayout container = new FrameLayout(app);
    Screen screen = new Screen();
    // The activity is null because a native ad is shown into the given container.
    manager.showAd(null, new AdRequestBuilder(app, "u").setContainer(container).setViewBinder(new NativeViewBinder(app)
        .setLayoutId(R.layout.dj).setTitleId(R.id.jh).setDescriptionId(R.id.j0).setCallToActionId(R.id.ja)).build(), screen);
    idle();
    assertEquals("[loaded]", screen.events.toString());
    assertEquals("Pro", ((TextView) container.findViewById(R.id.jh)).getText().toString());
    assertEquals("Faster", ((TextView) container.findViewById(R.id.j0)).getText().toString());
    // The call-to-action view shows the landingUrl.
    assertEquals("https://example.com/", ((TextView) container.findViewById(R.id.ja)).getText().toString());
  }

  @Test
  public void trackedEntryReportsItsEventsWithTheUnitAndEntry() throws Exception {
    AdManager manager = manager("{\"u\":[{\"adapter\":\"NativeAdAdapter\",\"item\":{\"title\":\"Pro\"},"
        + "\"tracking\":{\"id\":\"t1\",\"site\":\"main\"}}],\"c\":[{\"adapter\":\"UrlOpenAdapter\","
        + "\"item\":{\"url\":\"https://example.com/\"},\"tracking\":{\"id\":\"t2\",\"site\":\"other\"}}]}");
    manager.showAd(null, new AdRequestBuilder(app, "u").setContainer(new FrameLayout(app))
        .setViewBinder(new NativeViewBinder(app).setLayoutId(R.layout.dj).setTitleId(R.id.jh)).build(), null);
    idle();
    // The impression is the last-impression snapshot; a click (the link ad's show) leaves it.
    manager.showAd(Robolectric.setupActivity(Activity.class), new AdRequestBuilder(app, "c").build(), null);
    idle();
    // These parameters come from unit u's impression, not from unit c's show.
    Map<String, Object> params = TrackingAdListener.getLastParams();
    assertEquals("main", params.get("site"));
    assertEquals("NativeAdAdapter", params.get(StringKeys.PARAM_AD_KEY));
    assertEquals("u", params.get(StringKeys.PARAM_UNIT_ID));
  }

  @Test
  public void registryAdsEndClosesItAndTheSpentOfferGoesOnToTheNextEntry() throws Exception {
    // A registry offer comes first, with the link ad as the fallback once the offer is spent.
    AdManager manager = manager("{\"u\":[{\"adapter\":\"RegisteredAdapter\",\"placement\":\"" + RegistryManager.PLAIN_OFFER
        + "\"},{\"adapter\":\"UrlOpenAdapter\",\"item\":{\"url\":\"https://example.com/\"}}]}");
    RegistryManager.getInstance().init(app, "r"); // the offer downloaded and ready (again)
    idle();
    Activity activity = Robolectric.setupActivity(Activity.class);
    Screen screen = new Screen();
    manager.showAd(activity, new AdRequestBuilder(app, "u").build(), screen);
    idle();
    // Loaded and closed both arrive in one run of the looper; the registry ad ends by itself.
    assertEquals("[loaded, closed]", screen.events.toString());
    assertTrue(screen.ad instanceof RegisteredAdapter);
    // The same unit shown again skips the spent offer and delivers the next entry.
    manager.showAd(activity, new AdRequestBuilder(app, "u").build(), screen);
    idle();
    assertTrue(screen.ad instanceof UrlOpenAdapter);
  }

  /** A banner that records when its screen pauses and resumes it. */
  public static class RecordingBanner extends BannerAdapter {
    /**
     * Static because the manager creates the banner from its class name, so the test never holds
     * the instance.
     */
    static final List<String> calls = new ArrayList<>();

    @Override
    public void load(Context context, Map<String, Object> options, AdCallback<BannerAdapter> callback) {
      // Loads at once, so the test checks only how pause and resume are forwarded.
      AdUtils.notifyLoaded(handler, callback, this);
    }

    @Override
    public void pause() {
      calls.add("pause");
    }

    @Override
    public void resume() {
      calls.add("resume");
    }
  }

  @Test
  public void deliveredBannerPausesAndResumesWithItsScreen() throws Exception {
    // The "$" is the binary name of the nested class, the form class lookup by name needs.
    AdManager manager = manager("{\"u\":[{\"adapter\":\"AdManagerTest$RecordingBanner\"}]}");
    ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
    manager.showAd(screen.get(), new AdRequestBuilder(screen.get(), "u").build(), null);
    idle();
    screen.pause();
    idle();
    screen.resume();
    idle();
    // Each lifecycle step of the screen reaches the banner exactly once.
    assertEquals("[pause, resume]", RecordingBanner.calls.toString());
  }

  @Test
  public void silentEntryFailsOverAfterItsTimeout() throws Exception {
    AdManager manager = manager("{\"u\":[{\"adapter\":\"AppnextInterstitialAdapter\"},"
        + "{\"adapter\":\"UrlOpenAdapter\",\"item\":{\"url\":\"https://example.com/\"}}]}");
    // The first entry's load then gets no answer, so only its timeout moves the unit on.
    Interstitial.failNextLoad();
    Screen screen = new Screen();
    manager.load(app, new AdRequestBuilder(app, "u").build(), screen);
    // One millisecond short of the timeout, nothing has been delivered.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdManager.DEFAULT_TIMEOUT_MS - 1));
    assertTrue(screen.events.isEmpty());
    // Two more milliseconds, one past the timeout, bring the fallback's result.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
    assertEquals("[loaded]", screen.events.toString());
    assertTrue(screen.ad instanceof UrlOpenAdapter);
  }
}
