// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): the states its listener gets.
package com.unity3d.ads;

public class UnityAds {
  public enum FinishState {
    ERROR, SKIPPED, COMPLETED
  }

  /**
   * Unity Ads gives these two enums constants; here both are empty, so no value of either exists.
   */
  public enum PlacementState {
  }

  public enum UnityAdsError {
  }
}
