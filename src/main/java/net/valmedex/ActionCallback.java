package net.valmedex;

import com.ad.PermissionGuideActivity;

/** The guide's interstitial: once the user closes it, the ad splash follows (when online). */
public class ActionCallback extends BaseCallback<Object> {
    final PermissionGuideActivity activity;

    public ActionCallback(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the interstitial always leads on to launchMainFor, whatever the ad object is.
     */
    @Override
    public void onClosed(Object ad) {
        PermissionGuideActivity.launchMainFor(activity);
    }
}
