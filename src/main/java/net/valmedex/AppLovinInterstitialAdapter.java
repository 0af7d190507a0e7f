/*
 * Loads an AppLovin interstitial through the SDK's ad service and shows it in an
 * AppLovinInterstitialAdDialog. load saves the context, the composite callback and the placement
 * id as zone. If the SDK is present, it creates the dialog with display, click and video
 * listeners, reports the request, starts the loader and asks for the next INTERSTITIAL ad.
 * AppLovinInterstitialLoadListener stores the received ad in the package-visible field ad, and
 * show renders it in the zone.
 */
package net.valmedex;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class AppLovinInterstitialAdapter extends InterstitialAdapterBase {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPLOVIN_INTERSTITIAL);

   /**
    * Written by AppLovinInterstitialLoadListener when an ad arrives; show treats null as not
    * loaded.
    */
   AppLovinAd ad;
   private AppLovinInterstitialAdDialog dialog;
   private AdCallback<InterstitialAdapterBase> callback;
   private Context context;
   private String zone;

   @Override
   public void show() {
      // show needs a received ad and a dialog that is not already showing; the shown notice is
      // posted only after showAndRender.
      if (ad != null && !dialog.isShowing()) {
         dialog.showAndRender(ad, zone);
         AdUtils.notifyShown(handler, callback, this);
      }
   }

   @Override
   public void destroy() {

   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<InterstitialAdapterBase> _callback) {
      this.context = context;
      params = AdUtils.getParams(data);

      AdLoader loader = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CompositeAdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<InterstitialAdapterBase>(loader, adListener, _callback);
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);
      callback = trackedCallback;
      // The zone is read before the SDK check and is used only when show renders the ad.
      zone = AdUtils.getPlacementId(data);

      if (!AdUtils.hasAppLovinSdk()) {
         AdUtils.notifyLoadFailed(handler, trackedCallback, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         dialog = AppLovinInterstitialAd.create(
               AppLovinSdk.getInstance(this.context), this.context);

         dialog.setAdDisplayListener(new AppLovinInterstitialDisplayListener(this, trackedCallback));
         dialog.setAdClickListener(new AppLovinInterstitialClickListener(this, trackedCallback));
         dialog.setAdVideoPlaybackListener(new AppLovinInterstitialVideoListener(this, trackedCallback));

         // Here onRequested and loader.start come before the load request, and the result goes to
         // the load listener rather than to the dialog.
         trackedCallback.onRequested(this);
         loader.start();
         AppLovinSdk.getInstance(this.context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinInterstitialLoadListener(this, trackedCallback));
      }
   }

}
