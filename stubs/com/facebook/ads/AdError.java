// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): why a load failed.
package com.facebook.ads;

/**
 * Unlike the Facebook SDK's AdError, which also carries an error code, this stub holds only a
 * message.
 */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  public String getErrorMessage() {
    return message;
  }
}
