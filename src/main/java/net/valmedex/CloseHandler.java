package net.valmedex;

import android.content.Context;

/**
 * The main screen's exit ad: an interstitial loaded ahead (the app start loads it too), shown on
 * Back; the callback is told once the ad closes or cannot show, so that the screen may finish.
 */
public class CloseHandler {
    static final String UNIT = Constants.INTERSTITIAL_AD_ID;

    private static Context context() {
        return AppContextHolder.getAppContext();
    }

    private static AdRequest request() {
        // Each call builds a new request, so load and show never share one.
        return new AdRequestBuilder(context(), UNIT).build();
    }

    public static boolean isReady() {
        return AdManager.getInstance(context()).isReady(UNIT);
    }

    public static void load() {
        // With a null callback the result of the load goes to no caller.
        AdManager.getInstance(context()).load(context(), request(), null);
    }

    public static void show(final Callback callback) {
        AdManager ads = AdManager.getInstance(context());
        ads.showAd(ads.getActivity(), request(), new BaseCallback<Object>() {
            @Override
            public void onClosed(Object ad) {
                // Both outcomes call onComplete, so a failed ad still lets the screen finish.
                callback.onComplete();
            }

            @Override
            public void onFailure(Object ad, int code, String message, Object error) {
                callback.onComplete();
            }
        });
    }
}
