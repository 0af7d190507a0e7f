// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): an ad object.
package com.amazon.device.ads;

public interface Ad {
}
