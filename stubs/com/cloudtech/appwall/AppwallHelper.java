// Stand-in for the CloudTech app-wall SDK (an ad service, not rebuilt here): start-up needs nothing.
package com.cloudtech.appwall;

import android.content.Context;

public class AppwallHelper {
  public static void init(Context context, String appwallId) {
  }
}
