package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The error-dialog banner shows one dialog however often it is asked. Its positive button opens
 * the ad's click URL, and its negative one closes the dialog and detaches the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerDialogTest {
  final Activity activity = Robolectric.setupActivity(Activity.class);
  final List<String> events = new ArrayList<>();

  ErrorDialogBanner show(AdType type) {
    ErrorDialogBanner banner = new ErrorDialogBanner(activity);
    banner.dialog.setAdListener(new PresenterListener() {
      public void onShow() { events.add("shown"); }
      public void onClose() { events.add("closed"); }
      public void onClick() { events.add("clicked"); }
    });
    banner.dialog.response = new AdResponse(type, "https://example.com/click", "");
    // The second call must not add a dialog, because the tests expect exactly one shown.
    banner.showErrorDialog();
    banner.showErrorDialog();
    return banner;
  }

  void press(int button) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    // Idling lets any work the button posts to the main looper run before the checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void imageBannerShowsOnceAndMoreInfoOpensItsLink() {
    ErrorDialogBanner banner = show(AdType.IMAGE);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    assertTrue(banner.dialog.getDialog().isShowing());
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("[shown, clicked]", events.toString());
    assertEquals("https://example.com/click", shadowOf(activity).getNextStartedActivity().getDataString());
    assertFalse(banner.dialog.getDialog().isShowing());
  }

  @Test
  public void skipClosesTheDialogAndDetachesTheBanner() {
    ErrorDialogBanner banner = show(null);
    // With no ad type the positive button is hidden, leaving only the negative one.
    assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    press(DialogInterface.BUTTON_NEGATIVE);
    assertEquals("[shown, closed]", events.toString());
    assertNull(banner.dialog.getDialog());
    assertNull(banner.getParent());
  }
}
