// Stand-in for the Appnext SDK (an ad service, not rebuilt here): start-up needs nothing.
package com.appnext.base;

import android.content.Context;

public class Appnext {
  public static void init(Context context) {
  }
}
