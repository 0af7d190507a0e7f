// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): why a load failed.
package com.amazon.device.ads;

public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
