package net.valmedex;

import android.view.View;

/** The views of one native ad, under the names of the other adapter family. */
public interface NativeViewHolder {
  View getAdView();

  View getIconView();

  View getTitleView();

  View getDescriptionView();

  View getCtaView();

  View getAdvertiserView();

  View getExtraTextView();

  View getRatingView();

  void setRating(Double rating);

  View getImageView();
}
