/*
 * Loads an AppLovin banner view and forwards lifecycle calls to it. load creates the composite
 * callback and the timeout watch, and fails with code 6 when the SDK is absent. Otherwise it
 * builds a BANNER-sized AppLovinAdView, attaches load, display and click listeners that share the
 * composite callback, requests the next ad and hands the view to AdUtils.watchBanner. onPause,
 * onResume, destroy and getView act only once adView is set.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Map;

public class AppLovinBannerAdapter extends BannerAdapter {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPLOVIN_BANNER);

   private AppLovinAdView adView;

   @Override
   public void onPause() {
      if (adView != null) {
         adView.pause();
      }
   }

   @Override
   public View getView() {
      // Returns null until load has taken the SDK path and stored the view.
      if (adView != null) {
         return adView;
      }
      return null;
   }

   @Override
   public void onResume() {
      if (adView != null) {
         adView.resume();
      }
   }

   @Override
   public void destroy() {
      if (adView != null) {
         adView.destroy(); // dispose all Applovin's resources
      }
   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<BannerAdapter> callback) {
      params = AdUtils.getParams(data);

      AdLoader loader = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CompositeAdCallback<BannerAdapter> trackedCallback = new CompositeAdCallback<BannerAdapter>(loader, adListener, callback);
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);

      if (!AdUtils.hasAppLovinSdk()) {
         AdUtils.notifyLoadFailed(handler, trackedCallback, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         AdUtils.getPlacementId(data);
         AppLovinAdView view = new AppLovinAdView(AppLovinAdSize.BANNER, context);

         // All three listeners are attached before loadNextAd, so every event from the request
         // goes to the same composite callback.
         view.setAdLoadListener(new AppLovinBannerLoadListener(this, trackedCallback));
         view.setAdDisplayListener(new AppLovinBannerDisplayListener(this, trackedCallback));
         view.setAdClickListener(new AppLovinBannerClickListener(this, trackedCallback));
         view.loadNextAd();

         trackedCallback.onRequested(this);
         loader.start();
         // watchBanner receives the logger, handler, view, adapter, callback and the raw data;
         // adView is assigned only after this call.
         AdUtils.watchBanner(log, handler, view, this, trackedCallback, data);
         adView = view;
      }
   }

}
