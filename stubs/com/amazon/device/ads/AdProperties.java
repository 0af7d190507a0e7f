// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here).
package com.amazon.device.ads;

public class AdProperties {
}
