package net.valmedex;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Map;

/**
 * Banner adapter that uses AppLovin's standard BANNER size.
 */
public class AppLovinBannerAdapter extends BannerAdapter {

   private static final NamedLogger adConfig = LoggerFactory.getLogger(StringKeys.APPLOVIN_BANNER);

   private AppLovinAdView adView;

   /**
    * pause, resume and destroy are no-ops until load has created the view.
    */
   @Override
   public void onPause() {
      if (adView != null) {
         adView.pause();
      }
   }

   @Override
   public View getView() {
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

      AdLoader adLoader2 = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CallbackWrapper2<BannerAdapter> callback2 = new CallbackWrapper2<BannerAdapter>(adLoader2, adListener, callback);
      adLoader2.setup(this, AdUtils.getTimeout(data), callback2, adConfig);

      if (!AdUtils.hasAppLovinSdk()) {
         AdUtils.reportError(handler, callback2, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         // The returned placement is not used for banners.
         AdUtils.getPlacement(data);
         AppLovinAdView adView2 = new AppLovinAdView(AppLovinAdSize.BANNER, context);

         // The listeners are attached before loadNextAd so that no early event is missed.
         adView2.setAdLoadListener(new AppLovinBannerLoadListener(this, callback2));
         adView2.setAdDisplayListener(new AppLovinBannerDisplayListener(this, callback2));
         adView2.setAdClickListener(new AppLovinBannerClickListener(this, callback2));
         adView2.loadNextAd();

         callback2.onRequested(this);
         adLoader2.start();
         // The watcher receives the new view before the field is assigned.
         AdUtils.watchBanner(adConfig, handler, adView2, this, callback2, AdUtils.getBannerOptions(data));
         adView = adView2;
      }
   }

}
