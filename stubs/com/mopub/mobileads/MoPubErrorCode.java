// Stand-in for the MoPub SDK (an ad service, not rebuilt here): why a load failed.
package com.mopub.mobileads;

/**
 * MoPub's real error enum has many more codes; this stub defines only NO_FILL.
 */
public enum MoPubErrorCode {
  NO_FILL
}
