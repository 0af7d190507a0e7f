package net.valmedex;

import android.view.View;

/** The views of one native ad that an adapter fills. */
public interface ViewBinder {
  View getView();

  /**
   * Each getter returns the view that one part of the ad is shown in.
   */
  View getIconView();

  View getTitleView();

  View getDescView();

  View getButtonView();

  View getCategoryView();

  View getAdvertiserView();

  View getRatingView();

  void setRating(Double rating);

  View getImageView();
}
