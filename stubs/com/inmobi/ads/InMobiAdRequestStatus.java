// Stand-in for the InMobi SDK (an ad service, not rebuilt here): why a load failed.
package com.inmobi.ads;

/**
 * InMobi's request status also carries a status code; this stub holds only a message.
 */
public class InMobiAdRequestStatus {
  private final String message;

  public InMobiAdRequestStatus(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
