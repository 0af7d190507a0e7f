// Stand-in for the CloudTech ads SDK (an ad service, not rebuilt here).
package com.cloudtech.ads.enums;

public enum CTImageRatioType {
  RATIO_19_TO_10
}
