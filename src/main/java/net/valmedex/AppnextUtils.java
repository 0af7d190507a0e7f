/*
 * Starts the Appnext SDK at most once, using a static flag. The flag is set only after init
 * returns, so an init that throws is tried again on the next call.
 */
package net.valmedex;

import android.content.Context;

import com.appnext.base.Appnext;

public class AppnextUtils {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPNEXT);

   private static boolean initialized = false;

   public static void init(Context context) {
      try {
         if (!initialized) {
            Appnext.init(context);
            initialized = true;
         }
      } catch (Throwable ignore) {
         // initialization errors are ignored
      }
   }

}
