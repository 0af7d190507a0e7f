package net.valmedex;

import android.view.View;

import ui.main.MainActivity;

/**
 * Callback for the bottom ad slot: on success hides the apps layout, on failure refreshes the
 * list.
 */
public class BottomAdListener extends BaseCallback {
    final MainActivity activity;

    public BottomAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoaded(Object adResult) {
        onBottomAdLoaded((AdResult) adResult);
    }

    @Override
    public void onFailed(Object adResult, int code, String msg, Object adError) {
        onBottomAdFailed((AdResult) adResult, code, msg, adError);
    }

    public void onBottomAdLoaded(AdResult adResult) {
        if (DebugFlags.enabled)
            DebugLog.log("MainActivity  底部广告load成功了 ");
        // INVISIBLE rather than GONE, so the apps layout keeps its space.
        MainActivity.getAppsLayout(activity).setVisibility(View.INVISIBLE);
    }

    public void onBottomAdFailed(AdResult adResult, int code, String msg, Object adError) {
        super.onFailed(adResult, code, msg, adError);
        if (DebugFlags.enabled)
            DebugLog.log("MainActivity  底部广告load失败了 " + " code=" + code + " msg=" + msg + " err=" + adError);
        // Failure refreshes the list instead of leaving the slot empty.
        MainActivity.refreshList(activity);
    }
}
