package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

/**
 * Root of every network adapter. S is the adapter base, so that each base's load receives a
 * callback of its own type. AdManager creates the adapter, calls load with the options map of its
 * settings entry, and hands the adapter itself to the listeners.
 */
public abstract class AdResult<S> implements DataResult, Ad, AdLifecycle, AdContextAware {
  /** Main-looper handler on which the adapters post their events. */
  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  /**
   * Both default to the main looper; an adapter may replace either to post its events or reports
   * elsewhere.
   */
  protected Handler handler = MAIN_HANDLER;
  protected Handler reporter = MAIN_HANDLER;
  /** The options saved from the settings entry, under the names the adapter families use. */
  protected AdItem adItem;
  protected String adUnitName;
  protected Object params;
  RequestData requestData;
  AdInfo adInfo;
  String placementId;

  /**
   * The one method each adapter must implement. The hooks below do nothing by default, and getView
   * and createView return null.
   */
  public abstract void load(Context context, Map<String, Object> options, AdCallback<S> callback);

  public void show() {
  }

  public void open() {
  }

  @Override
  public void destroy() {
  }

  public void release() {
  }

  public void release(Context context) {
  }

  public View getView() {
    return null;
  }

  public View createView(Context context, ViewBinderFactory factory, ViewGroup parent) {
    return null;
  }

  public void pause() {
  }

  public void resume() {
  }

  public void onPause() {
  }

  public void onResume() {
  }

  public void onPause(Context context) {
  }

  public void onResume(Context context) {
  }

  // The screen of an ad: set up, shown again (the ad resumes), left (the ad pauses).
  @Override
  public void onInit() {
  }

  @Override
  public void onShow() {
    // Both resume forms are called, so an adapter may override either one; onShow(Context) calls
    // only onResume(Context).
    resume();
    onResume();
  }

  @Override
  public void onHide() {
    // Mirrors onShow: pause first, then onPause.
    pause();
    onPause();
  }

  @Override
  public void onInit(Context context) {
  }

  @Override
  public void onShow(Context context) {
    onResume(context);
  }

  @Override
  public void onHide(Context context) {
    onPause(context);
  }

  public void onDestroy(Context context) {
  }

  public String getAdTag() {
    return null;
  }

  public String getSecondaryText() {
    return null;
  }

  public String getPlacementId() {
    return placementId;
  }

  @Override
  public RequestData getRequestData() {
    return requestData;
  }

  @Override
  public AdInfo getAdInfo() {
    return adInfo;
  }
}
