package net.valmedex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad layer's centre. The asset ad_settings.json names, for each ad unit, the ordered entries
 * that serve it: an adapter class and its options. A request tries the entries in turn: it creates
 * the adapter, hands it the options map that AdUtils reads back, and on failure goes on to the
 * next entry. A loaded ad is rendered into the request's container through its view binder, or
 * shown when the request asks for it; an ad loaded for no one is kept for the unit until a request
 * takes it.
 */
public class AdManager {
  public static final String SETTINGS_ASSET = "ad_settings.json";
  /** How long an entry may take to load when its settings give no timeout; then the next one is tried. */
  static final long DEFAULT_TIMEOUT_MS = 2000;

  private static AdManager instance;
  static final NamedLogger log = LoggerFactory.getLogger("AdManager");
  /** Receives the tracked events of the adapters and the events dispatched to AdManager. */
  static final AdTracker tracker = new AdTracker() {
    @Override
    public void track(String eventName, String clientName, String txData) {
      log.debug(eventName + " " + clientName + " " + txData);
    }

    @Override
    public void track(String eventName, Map<String, Object> params) {
      log.debug(eventName + " " + params);
    }
  };

  final Context context;
  final Map<String, List<JSONObject>> units = new HashMap<>();
  AdConfig config;
  /** Loaded ads that no request has taken yet, by unit. */
  final Map<String, Job> ready = new HashMap<>();
  /** Delivered ads by the screen they were delivered to, told when it is left and shown again. */
  final Map<AdResult, WeakReference<Activity>> placed = new WeakHashMap<>();
  private WeakReference<Activity> activity;
  private boolean lifecycleBound;

  /** One ad layer per application. */
  public static synchronized AdManager getInstance(Context context) {
    // The application context keeps the singleton from holding an activity. The given context is
    // used only when no application context exists.
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (instance == null || instance.context != app) {
      // Building the manager reads the settings and starts the networks, so this happens again
      // only for a new context.
      instance = new AdManager(app, readSettings(app));
    }
    return instance;
  }

  static JSONObject readSettings(Context context) {
    try (InputStream in = context.getAssets().open(SETTINGS_ASSET)) {
      // The whole asset is read as UTF-8 text before it is parsed.
      return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
    } catch (Exception e) {
      log.debug("no ad settings: " + e);
      // Missing or unreadable settings give an empty object. That means an empty config and no
      // units, so every request fails with no fill.
      return new JSONObject();
    }
  }

  AdManager(Context context, JSONObject settings) {
    this.context = context;
    setSettings(settings);
    start();
  }

  void setSettings(JSONObject settings) {
    // Old units are dropped first, and the config is replaced even when the new settings have
    // none.
    units.clear();
    JSONObject configJson = settings.optJSONObject("config");
    config = new AdConfig(configJson != null ? configJson : new JSONObject());
    JSONObject unitsJson = settings.optJSONObject("units");
    if (unitsJson == null) {
      return;
    }
    for (Iterator<String> it = unitsJson.keys(); it.hasNext(); ) {
      String unitId = it.next();
      // A unit whose value is not an array gets an empty entry list.
      JSONArray array = unitsJson.optJSONArray(unitId);
      List<JSONObject> entries = new ArrayList<>();
      for (int i = 0; array != null && i < array.length(); i++) {
        entries.add(array.optJSONObject(i));
      }
      units.put(unitId, entries);
    }
  }

  /** The networks' start-up, made once, when the ad layer starts. */
  private void start() {
    // Runs from the constructor, so every rebuild of the instance starts the networks again.
    AdServiceInitializer.init(context, config);
    AppLovinUtils.initialize(context, config);
    AppnextUtils.init(context);
    InMobiHelper.init(context);
    AdRegistry.init(context, config);
    // Only an Application can register lifecycle callbacks here; otherwise bindActivity does it
    // later.
    if (context instanceof Application) {
      bindLifecycle((Application) context);
    }
  }

  public AdConfig getConfig() {
    return config;
  }

  /** The activity that was bound or resumed last, or null. */
  public Activity getActivity() {
    return activity == null ? null : activity.get();
  }

  public void bindActivity(Activity activity) {
    this.activity = new WeakReference<>(activity);
    bindLifecycle(activity.getApplication());
  }

  /** Follows the activities: the managed SDK starts with the first one resumed and hears of pauses. */
  private void bindLifecycle(Application application) {
    // Callbacks are registered once per manager, however often activities are bound.
    if (lifecycleBound) {
      return;
    }
    lifecycleBound = true;
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity a, Bundle state) {
      }

      @Override
      public void onActivityStarted(Activity a) {
      }

      @Override
      public void onActivityResumed(Activity a) {
        AdManager.this.activity = new WeakReference<>(a);
        SdkLifecycleHelper.initSdk(a, config);
        SdkLifecycleHelper.onActivityResumed(a);
        // Ads delivered to this activity are told it is shown again. The task is posted so it runs
        // after the resume returns.
        for (AdResult ad : placedOn(a)) {
          AdResult.MAIN_HANDLER.post(new AdShowTask(ad, a));
        }
      }

      @Override
      public void onActivityPaused(Activity a) {
        SdkLifecycleHelper.onActivityPaused(a);
        for (AdResult ad : placedOn(a)) {
          // Likewise, ads delivered to this activity are told it is left.
          AdResult.MAIN_HANDLER.post(new AdHideTask(ad, a));
        }
      }

      @Override
      public void onActivityStopped(Activity a) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity a, Bundle state) {
      }

      @Override
      public void onActivityDestroyed(Activity a) {
      }
    });
  }

  List<AdResult> placedOn(Activity activity) {
    List<AdResult> ads = new ArrayList<>();
    // A cleared reference never matches, because the lifecycle callbacks always pass a real
    // activity.
    for (Map.Entry<AdResult, WeakReference<Activity>> entry : placed.entrySet()) {
      if (entry.getValue().get() == activity) {
        ads.add(entry.getKey());
      }
    }
    return ads;
  }

  /** Reads the settings again, drops the ads kept so far and requests their units again. */
  public void reload(Activity activity) {
    bindActivity(activity);
    // The kept jobs are copied before clearing so they survive the reset.
    List<Job> kept = new ArrayList<>(ready.values());
    ready.clear();
    setSettings(readSettings(context));
    for (Job job : kept) {
      // The old ad is destroyed and its unit is requested again with no callback. If the request
      // has no container, the new ad goes back into ready.
      job.current.destroy();
      load(job.context, job.request, null);
    }
  }

  public void dispatchEvent(String event, String name, long value, Object data) {
    Map<String, Object> params = new HashMap<>();
    params.put("name", name);
    params.put("value", value);
    params.put("data", data);
    tracker.track(event, params);
  }

  public boolean isReady(String unitId) {
    return ready.containsKey(unitId);
  }

  public void preload(AdRequest request) {
    request(request.getContext(), request, null, false);
  }

  public void load(Context context, AdRequest request, AdCallback callback) {
    request(context, request, callback, false);
  }

  public void loadAd(Activity activity, AdRequest request, AdCallback callback) {
    request(activity, request, callback, false);
  }

  public void loadNativeAd(Activity activity, AdRequest request, AdCallback callback) {
    request(activity, request, callback, false);
  }

  public void loadInterstitialAd(Activity activity, AdRequest request, AdCallback callback) {
    request(activity, request, callback, true);
  }

  public void showAd(Activity activity, AdRequest request, AdCallback callback) {
    request(activity, request, callback, true);
  }

  @SuppressWarnings("unchecked")
  void request(Context context, AdRequest request, AdCallback callback, boolean show) {
    // A kept ad for the unit goes to this request instead of a new load. Removing it means no
    // second request can take it.
    Job kept = ready.remove(request.getUnitId());
    if (kept != null) {
      kept.take(context, request, callback, show);
      // Delivered on a later main-loop turn, so the caller has returned before its callback fires.
      AdResult.MAIN_HANDLER.post(() -> kept.deliver(kept.current));
      return;
    }
    // A unit missing from the settings gives null entries, and the request then fails with no
    // fill.
    new Job(context, request, callback, show, units.get(request.getUnitId())).next();
  }

  /** Renders a loaded ad into the request's container, or shows it when asked to. */
  static void render(Context context, AdResult ad, AdRequest request, boolean show) {
    ViewGroup container = request.getContainer();
    NativeViewBinder binder = request.getBinder();
    if (container != null) {
      // A view built through the binder wins; the ad's own view is the fallback.
      View view = binder == null ? null : ad.createView(context, binder, container);
      if (view == null) {
        view = ad.getView();
      }
      if (view != null) {
        ViewParent parent = view.getParent();
        // The container is emptied so that it shows only this ad.
        container.removeAllViews();
        // A view still held by another parent must be detached first, because addView throws for a
        // child that already has a parent.
        if (parent instanceof ViewGroup && parent != container) {
          ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        return;
      }
    }
    // With no container or no view, the ad is only shown when show is set; otherwise nothing
    // happens here.
    if (show) {
      ad.show();
    }
  }

  /** The options map of one settings entry for one request, as AdUtils reads it back. */
  Map<String, Object> options(JSONObject entry, AdRequest request) {
    // Nested objects become maps too, while arrays stay JSONArray.
    Map<String, Object> options = toMap(entry);
    JSONObject item = entry.optJSONObject(AdUtils.KEY_ITEM);
    // The raw item JSON is replaced by an AdItem, or by null when the entry has none.
    options.put(AdUtils.KEY_ITEM, item == null ? null : new AdItem(item));
    options.put(AdUtils.KEY_CONFIG, config);
    options.put(AdUtils.KEY_UNIT_NAME, request.getUnitId());
    ViewGroup container = request.getContainer();
    // The provider returns the request's container, which may be null.
    options.put(AdUtils.KEY_CONTAINER, (ContainerProvider) () -> container);
    // The entry's own size wins. Otherwise a request of 320 by 50 gives "320x50", and a width of 0
    // adds no size.
    if (!options.containsKey(AdUtils.KEY_SIZE) && request.getWidth() > 0) {
      options.put(AdUtils.KEY_SIZE, request.getWidth() + "x" + request.getHeight());
    }
    if (!options.containsKey(AdUtils.KEY_TIMEOUT)) {
      // The 2000 ms default applies only when the entry gives no timeout.
      options.put(AdUtils.KEY_TIMEOUT, DEFAULT_TIMEOUT_MS);
    }
    return options;
  }

  static Map<String, Object> toMap(JSONObject json) {
    Map<String, Object> map = new HashMap<>();
    for (Iterator<String> it = json.keys(); it.hasNext(); ) {
      String key = it.next();
      Object value = json.opt(key);
      map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
    }
    return map;
  }

  /**
   * One request: tries the unit's entries in order. It is the callback of each adapter it
   * creates; events of an adapter it has given up on are dropped.
   */
  final class Job extends ForwardingAdListener<Object> {
    /**
     * Its callback is swapped by take when a kept ad passes to a new request.
     */
    final CompositeAdCallback<Object> listener;
    final List<JSONObject> entries;
    Context context;
    AdRequest request;
    boolean show;
    int index;
    AdResult current;
    boolean loaded;
    /** The last failure, which the listener gets when no entry is left. */
    int code = 2;
    String message = StringKeys.NO_FILL;
    Object error;

    Job(Context context, AdRequest request, AdCallback callback, boolean show, List<JSONObject> entries) {
      // The composite starts out holding only the caller's callback.
      this(new CompositeAdCallback<Object>(null, null, callback), entries);
      take(context, request, callback, show);
    }

    private Job(CompositeAdCallback<Object> listener, List<JSONObject> entries) {
      super(listener);
      this.listener = listener;
      this.entries = entries;
    }

    @SuppressWarnings("unchecked")
    void take(Context context, AdRequest request, AdCallback callback, boolean show) {
      this.context = context;
      this.request = request;
      this.show = show;
      listener.setCallback(callback);
    }

    /** Starts the next entry that has an adapter; when none is left, the request fails. */
    void next() {
      // index only grows, so each entry is tried at most once per job.
      while (entries != null && index < entries.size()) {
        JSONObject entry = entries.get(index++);
        String name = entry.optString("adapter");
        try {
          // The adapter is a simple class name in this package, built through a no-argument
          // constructor. Entries whose class cannot be loaded or built are skipped.
          current = (AdResult) Class.forName(AdManager.class.getPackage().getName() + "." + name).newInstance();
        } catch (Throwable e) {
          log.debug("no adapter " + name + ": " + e);
          continue;
        }
        current.placementId = entry.optString(AdUtils.KEY_PLACEMENT, null);
        current.adInfo = new AdInfo(name, request.getUnitId());
        // Every attempt gets fresh request data.
        current.requestData = new RequestDataFactory().newRequestData();
        // The Job itself is the adapter's callback, so every event passes the current-adapter
        // checks below.
        current.load(context, options(entry, request), this);
        return;
      }
      // current is the last adapter tried, already destroyed, or null when none was built. It is
      // reported as the failing ad.
      Object ad = current;
      current = null;
      // Posted so the failure never reaches the caller inside its own request call. Calling super
      // skips this Job's filter, which would drop the event.
      AdResult.MAIN_HANDLER.post(() -> super.onAdFailed(ad, code, message, error));
    }

    @Override
    public void onAdLoaded(Object ad) {
      // A load from an adapter given up on is destroyed. A repeat load from the current adapter is
      // ignored.
      if (ad != current || loaded) {
        if (ad != current && ad instanceof DataResult) {
          ((DataResult) ad).destroy();
        }
        return;
      }
      loaded = true;
      // When nobody can take the ad, it is kept for its unit, and any older kept ad is replaced
      // and destroyed.
      if (listener.isEmpty() && request.getContainer() == null && !show) {
        Job old = ready.put(request.getUnitId(), this);
        if (old != null) {
          old.current.destroy();
        }
        return;
      }
      deliver(current);
    }

    void deliver(AdResult ad) {
      render(context, ad, request, show);
      ViewGroup container = request.getContainer();
      NativeViewBinder binder = request.getBinder();
      // A close view is wired only when the binder names a non-zero id that exists in the
      // container.
      View close = container == null || binder == null || binder.closeId == 0 ? null : container.findViewById(binder.closeId);
      if (close != null) {
        close.setOnClickListener(v -> {
          container.removeAllViews();
          // Closing clears the container and then reports the close through this Job.
          onAdClosed(ad);
        });
      }
      if (context instanceof Activity) {
        // Only activities are followed for pause and resume. Weak keys and references let both the
        // ad and the screen be collected.
        placed.put(ad, new WeakReference<>((Activity) context));
      }
      // Init is posted, so it runs after the loaded callback below.
      AdResult.MAIN_HANDLER.post(new AdInitTask(ad, context));
      super.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(Object ad, int code, String message, Object error) {
      // Failures from older adapters, or after a load succeeded, never move on to the next entry.
      if (ad != current || loaded) {
        return;
      }
      log.debug(request.getUnitId() + " " + ad.getClass().getSimpleName() + " failed: " + code + " " + message);
      this.code = code;
      this.message = message;
      this.error = error;
      // The failed adapter is destroyed before the next entry starts.
      current.destroy();
      next();
    }

    @Override
    protected void dispatchEvent(Object ad, String event) {
      // Events are tagged with the unit and the adapter's class name.
      tracker.track(event, request.getUnitId(), ad == null ? null : ad.getClass().getSimpleName());
    }
  }
}
