package net.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The view binder of a native ad request: a layout and the ids of its parts. create() inflates the
 * layout for a parent and finds the parts, which the adapter then fills. The image part is set as
 * media or image, the
 * call-to-action part also as an OK button, the sponsored part also as a header, the category part
 * as a store, price or timer. The body and the logo are parts of their own, which stand
 * for the description and the icon where the binder names none. AdManager binds the close part
 * to close the ad.
 */
public class NativeViewBinder implements ViewBinderFactory {
  final Context context;
  /**
   * An id of 0 means unset throughout. create returns null without a layout, and a part whose id
   * is 0 is not looked up.
   */
  int layoutId;
  int titleId;
  int descId;
  int bodyId;
  int iconId;
  int logoId;
  int imageId;
  int buttonId;
  int advertiserId;
  int categoryId;
  int ratingId;
  int choicesId;
  int closeId;
  int rootId;

  public NativeViewBinder(Context context) {
    this.context = context;
  }

  public NativeViewBinder setLayoutId(int id) {
    layoutId = id;
    return this;
  }

  public NativeViewBinder setTitleId(int id) {
    titleId = id;
    return this;
  }

  public NativeViewBinder setDescriptionId(int id) {
    descId = id;
    return this;
  }

  public NativeViewBinder setBodyId(int id) {
    bodyId = id;
    return this;
  }

  public NativeViewBinder setIconId(int id) {
    iconId = id;
    return this;
  }

  public NativeViewBinder setLogoId(int id) {
    logoId = id;
    return this;
  }

  /**
   * Media and image share one field, so the setter called last wins.
   */
  public NativeViewBinder setMediaId(int id) {
    imageId = id;
    return this;
  }

  public NativeViewBinder setImageId(int id) {
    imageId = id;
    return this;
  }

  /**
   * Call-to-action and OK button share one field, so the setter called last wins.
   */
  public NativeViewBinder setCallToActionId(int id) {
    buttonId = id;
    return this;
  }

  public NativeViewBinder setOkButtonId(int id) {
    buttonId = id;
    return this;
  }

  /**
   * Sponsored and header share one field, so the setter called last wins.
   */
  public NativeViewBinder setSponsoredId(int id) {
    advertiserId = id;
    return this;
  }

  public NativeViewBinder setHeaderId(int id) {
    advertiserId = id;
    return this;
  }

  /**
   * Store, price and timer share one field, so the setter called last wins.
   */
  public NativeViewBinder setStoreId(int id) {
    categoryId = id;
    return this;
  }

  public NativeViewBinder setPriceId(int id) {
    categoryId = id;
    return this;
  }

  public NativeViewBinder setTimerId(int id) {
    categoryId = id;
    return this;
  }

  public NativeViewBinder setRatingId(int id) {
    ratingId = id;
    return this;
  }

  public NativeViewBinder setAdChoicesId(int id) {
    choicesId = id;
    return this;
  }

  public NativeViewBinder setCloseButtonId(int id) {
    closeId = id;
    return this;
  }

  /**
   * Root and web view share one field, so the setter called last wins.
   */
  public NativeViewBinder setRootId(int id) {
    rootId = id;
    return this;
  }

  public NativeViewBinder setWebViewId(int id) {
    rootId = id;
    return this;
  }

  public int getLayoutId() {
    return layoutId;
  }

  /** The parts of one inflated ad; a part the layout lacks is null. */
  static final class Views implements ViewBinder {
    final View root;
    final View icon;
    final View title;
    final View desc;
    final View button;
    final View category;
    final View advertiser;
    final View rating;
    final View image;

    Views(View root, NativeViewBinder b) {
      this.root = root;
      // The icon id takes precedence, and the logo is used only when no icon id is set.
      icon = find(root, b.iconId != 0 ? b.iconId : b.logoId);
      title = find(root, b.titleId);
      // The description id takes precedence, and the body is used only when no description id is
      // set.
      desc = find(root, b.descId != 0 ? b.descId : b.bodyId);
      button = find(root, b.buttonId);
      category = find(root, b.categoryId);
      advertiser = find(root, b.advertiserId);
      rating = find(root, b.ratingId);
      image = find(root, b.imageId);
    }

    private static View find(View root, int id) {
      // findViewById gives null when the layout has no view with that id.
      return id == 0 ? null : root.findViewById(id);
    }

    @Override
    public View getView() {
      return root;
    }

    @Override
    public View getIconView() {
      return icon;
    }

    @Override
    public View getTitleView() {
      return title;
    }

    @Override
    public View getDescView() {
      return desc;
    }

    @Override
    public View getButtonView() {
      return button;
    }

    @Override
    public View getCategoryView() {
      return category;
    }

    @Override
    public View getAdvertiserView() {
      return advertiser;
    }

    @Override
    public View getRatingView() {
      return rating;
    }

    @Override
    public void setRating(Double value) {
      // A null rating leaves the view unchanged.
      if (value == null) {
        return;
      }
      // A RatingBar takes the float value and a TextView its text, so 4.5 shows as "4.5". Any
      // other view is left as it is.
      if (rating instanceof RatingBar) {
        ((RatingBar) rating).setRating(value.floatValue());
      } else if (rating instanceof TextView) {
        ((TextView) rating).setText(String.valueOf(value));
      }
    }

    @Override
    public View getImageView() {
      return image;
    }
  }

  @Override
  public ViewBinder create(ViewGroup parent) {
    if (layoutId == 0) {
      return null;
    }
    // When there is a parent, its context (and so its theme) is used. Because attachToRoot is
    // false, adding the view is left to the caller.
    Context ctx = parent != null ? parent.getContext() : context;
    return new Views(LayoutInflater.from(ctx).inflate(layoutId, parent, false), this);
  }
}
