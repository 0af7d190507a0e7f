package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/** Builds an AdTemplate. */
public class AdTemplateBuilder extends AdRequestBuilder {
  public AdTemplateBuilder(Context context, String unitId) {
    super(context, unitId);
  }

  /**
   * Overridden only to return the subtype, so chained calls keep AdTemplateBuilder's methods.
   */
  @Override
  public AdTemplateBuilder setContainer(ViewGroup container) {
    super.setContainer(container);
    return this;
  }

  /**
   * Another name for setViewBinder.
   */
  public AdTemplateBuilder setLayoutConfig(NativeViewBinder config) {
    setViewBinder(config);
    return this;
  }

  @Override
  public AdTemplate build() {
    return new AdTemplate(this);
  }
}
