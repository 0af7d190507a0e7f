/*
 * Preloads an AppLovin incentivized interstitial and shows it with reward, video, display and
 * click listeners. load stores the context, the composite callback and the zone; callback is
 * package-visible because those listeners reach it through the adapter. With the SDK present, load
 * reports the request, starts the loader, then creates the ad and preloads it with an
 * AppLovinRewardedLoadListener.
 */
package net.valmedex;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

import java.util.Map;

public class AppLovinRewardedAdapter extends FullscreenAdapterBase {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPLOVIN_REWARDED);

   private Context context;
   private AppLovinIncentivizedInterstitial rewardedAd;
   AdCallback<FullscreenAdapterBase> callback;
   private String zone;

   @Override
   public void onPause(Context context) {

   }

   @Override
   public void show() {
      // Without a created and ready ad, show does nothing and posts no notice.
      if (rewardedAd != null && rewardedAd.isAdReadyToDisplay()) {
         // The context saved by load is reused here, so show works only after load has run.
         rewardedAd.show(context,
               new AppLovinRewardListener(this),
               new AppLovinRewardedVideoListener(this),
               new AppLovinRewardedDisplayListener(this),
               new AppLovinRewardedClickListener(this)
         );
         AdUtils.notifyShown(handler, callback, this);
      }
   }

   @Override
   public void onResume(Context context) {

   }

   @Override
   public void destroy() {

   }

   @Override
   public void onDestroy(Context context) {

   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<FullscreenAdapterBase> _callback) {
      this.context = context;
      params = AdUtils.getParams(data);

      AdLoader loader = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CompositeAdCallback<FullscreenAdapterBase> trackedCallback = new CompositeAdCallback<FullscreenAdapterBase>(loader, adListener, _callback);
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);
      callback = trackedCallback;
      zone = AdUtils.getPlacementId(data);

      if (!AdUtils.hasAppLovinSdk()) {
         AdUtils.notifyLoadFailed(handler, trackedCallback, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         trackedCallback.onRequested(this);
         loader.start();
         // The ad is created with the same context that load stored and that show later passes.
         rewardedAd = AppLovinIncentivizedInterstitial.create(this.context);
         rewardedAd.preload(new AppLovinRewardedLoadListener(this));
      }
   }

}
