package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

/** Screen-side helpers for a delivered ad. */
public class AdHelper {
  /** The adapter behind a delivered ad: the listeners receive the adapter itself. */
  public static Object getAdSource(DataResult result) {
    return result;
  }

  public static void init(Activity activity) {
    AdManager.getInstance(activity).bindActivity(activity);
  }

  /** Renders the ad into the template's container, or shows it when the template has none. */
  public static void showAd(Activity activity, DataResult result, AdTemplate template) {
    // The result must be an AdResult, or the cast throws. The ad is always shown when the template
    // has no container.
    AdManager.render(activity, (AdResult) result, template, true);
  }

  /** Sends a tracking GET to the URL through the task, which hears of the result. */
  public static void trackEvent(String url, UrlPingTask task, Context context) {
    // Runs on the shared thread pool, so a ping does not queue behind other AsyncTasks.
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { url });
  }
}
