// Stand-in for the LoopMe SDK (an ad service, not rebuilt here): the view a banner is drawn into,
// sized in pixels.
package com.loopme;

import android.content.Context;
import android.widget.FrameLayout;

public class LoopMeBannerView extends FrameLayout {
  public LoopMeBannerView(Context context, int width, int height) {
    super(context);
    setLayoutParams(new LayoutParams(width, height));
  }
}
