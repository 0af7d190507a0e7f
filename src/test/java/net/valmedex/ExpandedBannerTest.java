package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.MediationAdapter.AdMobMediationAdapter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The expanded banner's controls over its page, and the AdMob custom-event bridge of a banner. */
@RunWith(RobolectricTestRunner.class)
public class ExpandedBannerTest {
  final Application app = RuntimeEnvironment.getApplication();
  final List<String> events = new ArrayList<>();

  ExpandedBannerActivity start(BannerView banner) {
    // The banner to expand is passed through a static field set before the activity is built. Null
    // gives an activity with no banner.
    ExpandedBannerActivity.expanding = banner;
    Intent intent = new Intent(app, ExpandedBannerActivity.class).setData(Uri.parse("https://example.com/a"));
    return Robolectric.buildActivity(ExpandedBannerActivity.class, intent).setup().get();
  }

  static void click(ExpandedBannerActivity activity, int control) {
    // Controls are indexed within the first child of the content's root view. 0 closes, 1 to 3
    // each drive one of back, forward and reload, and 4 opens the page outside.
    ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    ((ViewGroup) root.getChildAt(0)).getChildAt(control).performClick();
  }

  @Test
  public void controlsDriveThePageOpenItAndClose() {
    ExpandedBannerActivity activity = start(null);
    ShadowWebView page = shadowOf(ExpandedBannerActivity.getWebView(activity));
    // Two history entries give back and forward somewhere to go.
    page.pushEntryToHistory("https://example.com/a");
    page.pushEntryToHistory("https://example.com/b");
    click(activity, 1);
    click(activity, 2);
    click(activity, 3);
    assertEquals(1, page.getGoBackInvocations());
    assertEquals(1, page.getGoForwardInvocations());
    assertEquals(1, page.getReloadInvocations());
    click(activity, 4);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    // Open uses the page's current URL, b, not the a from the starting intent.
    assertEquals("https://example.com/b", opened.getDataString());
    click(activity, 0);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void openOnAnExpandedBannerClosesItThroughItsAnimator() {
    List<Integer> messages = new ArrayList<>();
    BannerView banner = new BannerView(app);
    // The handler records message codes in place of running the animation.
    banner.setBannerAnimatorHandler(new Handler(Looper.getMainLooper(), message -> messages.add(message.what)));
    ExpandedBannerActivity activity = start(banner);
    click(activity, 4);
    shadowOf(Looper.getMainLooper()).idle();
    // With a banner being expanded, open sends it the single message 108 and starts no activity.
    assertEquals(Arrays.asList(108), messages);
    assertTrue(shadowOf(activity).getNextStartedActivity() == null);
  }

  @Test
  public void admobHearsTheBannerLoadedFailedClickedAndClosed() {
    AdMobMediationAdapter adapter = new AdMobMediationAdapter();
    adapter.bannerView = new View(app);
    CustomEventBannerListener admob = (CustomEventBannerListener) Proxy.newProxyInstance(
        CustomEventBannerListener.class.getClassLoader(), new Class<?>[] {CustomEventBannerListener.class},
        (proxy, method, args) -> events.add(method.getName() + (args == null ? "" : " " + args[0].getClass().getSimpleName() + args[0])) ? null : null);
    AdMobLoadListener load = new AdMobLoadListener(adapter, admob);
    AdResponse none = new AdResponse(AdType.IMAGE, "https://example.com/c", null);
    // NO_AD_AVAILABLE reaches AdMob as onAdFailedToLoad with the Integer 3.
    none.errorCode = BannerErrorCode.NO_AD_AVAILABLE;
    load.onAdResponse(null, none);
    none.errorCode = BannerErrorCode.NO_ERROR;
    // NO_ERROR reaches AdMob as onAdLoaded with the adapter's banner view.
    load.onAdResponse(null, none);
    AdMobBannerListener banner = new AdMobBannerListener(adapter, admob);
    // A click is told to AdMob as onAdClicked then onAdOpened, and the dismissal as onAdClosed.
    banner.onBannerClicked(null);
    banner.onBannerDismissed(null);
    assertEquals("[onAdFailedToLoad Integer3, onAdLoaded View" + adapter.bannerView + ", onAdClicked, onAdOpened, onAdClosed]",
        events.toString());
  }
}
