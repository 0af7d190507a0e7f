package net.valmedex;

/** An ad that can tell the request and the unit it came from. */
public interface Ad {
  /**
   * The data of the request that the ad was loaded for.
   */
  RequestData getRequestData();

  AdInfo getAdInfo();
}
