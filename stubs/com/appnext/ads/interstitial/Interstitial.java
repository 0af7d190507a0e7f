// Stand-in for the Appnext SDK (an ad service, not rebuilt here): an interstitial, held only.
package com.appnext.ads.interstitial;

public class Interstitial {
}
