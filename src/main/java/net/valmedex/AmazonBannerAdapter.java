/*
 * Loads an Amazon banner into a container supplied by the host, either as an AdLayout sized to the
 * chosen AdSize or, when the modeless extra is set, as a ModelessInterstitialAd built on that
 * container. load joins the AdLoader, a tracking listener and the caller's callback into one
 * CompositeAdCallback and arms the loader's timeout. It then either reports an early failure, or
 * requests the ad and starts the loader. SDK events reach the caller through AmazonBannerListener,
 * which uses that same composite callback. The created ad is kept in adObject for getView and
 * destroy.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.ModelessInterstitialAd;

import java.util.Map;

public class AmazonBannerAdapter extends BannerAdapter {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.AMAZON_BANNER);

   /**
    * Holds an AdLayout or a ModelessInterstitialAd, or null before a successful load; getView and
    * destroy check its runtime type rather than a flag.
    */
   private Object adObject;

   @Override
   public void onPause() {

   }

   @Override
   public View getView() {
      View result = null;
      // Returns null unless adObject is a View, so before load, or after a failed load, the caller
      // gets null.
      if (adObject instanceof View) {
         result = (View) adObject;
      }
      return result;
   }

   @Override
   public void onResume() {

   }

   @Override
   public void destroy() {
      if (adObject instanceof AdLayout) {
         ((AdLayout) adObject).destroy();
      }
      if (adObject instanceof ModelessInterstitialAd) {
         ((ModelessInterstitialAd) adObject).destroy();
      }
   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<BannerAdapter> callback) {
      params = AdUtils.getParams(data);

      AdLoader loader = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CompositeAdCallback<BannerAdapter> trackedCallback = new CompositeAdCallback<BannerAdapter>(loader, adListener, callback);
      // The timeout watch is armed before the SDK check, so even the early failure notices below
      // go through the watched composite callback.
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);

      // With no Amazon SDK, nothing is created: the failure is posted through the handler with
      // code 6 and ADAPTER_DISABLED as both texts, and adObject stays null.
      if (!AdUtils.hasAmazonSdk()) {
         AdUtils.notifyLoadFailed(handler, trackedCallback, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         ContainerProvider containerProvider = AdUtils.getContainerProvider(data);
         ViewGroup container = null;
         if (containerProvider != null) {
            container = containerProvider.getContainer();
         }
         if (container == null) {
            // neither the banner nor the modeless ad can be shown without a container
            AdUtils.notifyLoadFailed(handler, trackedCallback, this,
                  2, StringKeys.NO_CONTAINER, StringKeys.NO_CONTAINER);
         } else {
            AdUtils.getPlacementId(data);
            boolean modeless = ExtrasReader.getBoolean(AdUtils.getExtras(data), AdKeys.MODELESS);
            // AdSize.SIZE_AUTO is passed as the fallback size for parseAdSize.
            AdSize adSize = AmazonUtils.parseAdSize(AdUtils.getAdSizeName(data), AdSize.SIZE_AUTO);

            AmazonBannerListener aListener = new AmazonBannerListener(this, trackedCallback);
            if (!modeless) {
               AdLayout adLayout = new AdLayout(context, adSize);
               // The layout params use the pixel size from getAdSizeInPixels, so the container
               // reserves room for the ad before loadAd is called.
               Point size = AmazonUtils.getAdSizeInPixels(context, adSize);
               adLayout.setLayoutParams(new ViewGroup.LayoutParams(size.x, size.y));
               adLayout.setListener(aListener);
               // The view is added to the container before loadAd, and onRequested and
               // loader.start follow the request; adObject is assigned last.
               container.addView(adLayout);
               adLayout.loadAd();
               trackedCallback.onRequested(this);
               loader.start();
               adObject = adLayout;
            } else {
               // The modeless ad is built on the container itself instead of being added to it as
               // a child view.
               ModelessInterstitialAd adInterstitial = new ModelessInterstitialAd(container);
               adInterstitial.setListener(aListener);
               adInterstitial.loadAd();
               trackedCallback.onRequested(this);
               loader.start();
               adObject = adInterstitial;
            }
         }
      }
   }

}
