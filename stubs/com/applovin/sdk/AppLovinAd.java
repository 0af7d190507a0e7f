// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
