/*
 * Holds AppLovin helpers: one turns numeric error codes into readable names for failure callbacks,
 * and one starts the SDK when it is present and a key is configured.
 */
package net.valmedex;

import android.content.Context;

import android.text.TextUtils;
import com.applovin.sdk.AppLovinSdk;

/**
 * AppLovin helpers
 */
public class AppLovinUtils {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPLOVIN);

   /**
    * Returns the name of an AppLovin error code.
    */
   public static String getErrorName(int code) {
      // Each listed code sets its name and breaks; for example, -102 gives FETCH_AD_TIMEOUT and
      // -5101 gives MEDIATION_ADAPTER_TIMEOUT, while 204 is the only positive code listed.
      String name;
      switch (code) {
         case -1:
            name = "UNSPECIFIED_ERROR";
            break;
         case -6:
            name = "UNABLE_TO_RENDER_AD";
            break;
         case -103:
            name = "NO_NETWORK";
            break;
         case -102:
            name = "FETCH_AD_TIMEOUT";
            break;
         case -202:
            name = "UNABLE_TO_PRECACHE_VIDEO_RESOURCES";
            break;
         case -201:
            name = "UNABLE_TO_PRECACHE_IMAGE_RESOURCES";
            break;
         case -200:
            name = "UNABLE_TO_PRECACHE_RESOURCES";
            break;
         case -300:
            name = "INCENTIVIZED_NO_AD_PRELOADED";
            break;
         case -400:
            name = "INCENTIVIZED_UNKNOWN_SERVER_ERROR";
            break;
         case -500:
            name = "INCENTIVIZED_SERVER_TIMEOUT";
            break;
         case -600:
            name = "INCENTIVIZED_USER_CLOSED_VIDEO";
            break;
         case -700:
            name = "UNABLE_TO_PREPARE_NATIVE_AD";
            break;
         case -702:
            name = "NATIVE_AD_IMPRESSION_ALREADY_TRACKED";
            break;
         case 204:
            name = "NO_FILL";
            break;
         case -900:
            name = "INVALID_URL";
            break;
         case -800:
            name = "INVALID_RESPONSE";
            break;
         case -5001:
            name = "MEDIATION_ADAPTER_LOAD_FAILED";
            break;
         case -5002:
            name = "MEDIATION_ADAPTER_LOAD_FAILED_ON_RENDER";
            break;
         case -5003:
            name = "MEDIATION_ADAPTER_RENDER_NOT_READY_AD";
            break;
         case -5101:
            name = "MEDIATION_ADAPTER_TIMEOUT";
            break;
         case -5102:
            name = "MEDIATION_ADAPTER_IMMEDIATE_TIMEOUT";
            break;
         case -5103:
            name = "MEDIATION_ADAPTER_DISABLED";
            break;
         case -5104:
            name = "MEDIATION_ADAPTER_READY_AD";
            break;
         // Any code not listed, including 0, gives UNKNOWN, so the method never returns null.
         default:
            name = "UNKNOWN";
      }
      return name;
   }

   /**
    * Calls initializeSdk only when the SDK is present, networkConfig is non-null and its AppLovin
    * key is non-empty; a null or empty key skips it. Only the context is passed, not the key.
    */
   public static void initialize(Context context, AdConfig networkConfig) {
      // Catching Throwable rather than Exception also covers linkage errors, so callers never see
      // a failure from this method.
      try {
         if (AdUtils.hasAppLovinSdk()) {
            if (networkConfig != null && !TextUtils.isEmpty(networkConfig.getAppLovinKey())) {
               AppLovinSdk.initializeSdk(context);
            }
         }
      } catch (Throwable ignore) {
         // initialization errors are ignored
      }
   }

}
