/*
 * Holds one generated integer resource id, for the app name string.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string
{
  public static final int app_name = 2131230800;
}
