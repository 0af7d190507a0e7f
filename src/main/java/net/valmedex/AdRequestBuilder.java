package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/** Builds an AdRequest. */
public class AdRequestBuilder {
  final Context context;
  final String unitId;
  int width;
  int height;
  ViewGroup container;
  NativeViewBinder binder;

  public AdRequestBuilder(Context context, String unitId) {
    this.context = context;
    this.unitId = unitId;
  }

  public AdRequestBuilder setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public AdRequestBuilder setContainer(ViewGroup container) {
    this.container = container;
    return this;
  }

  public AdRequestBuilder setViewBinder(NativeViewBinder binder) {
    this.binder = binder;
    return this;
  }

  /**
   * Same as setViewBinder. Both names set the one binder, so whichever call comes last wins.
   */
  public AdRequestBuilder setNativeBinder(NativeViewBinder binder) {
    return setViewBinder(binder);
  }

  /**
   * Hands the builder itself to AdRequest, which reads the fields set so far.
   */
  public AdRequest build() {
    return new AdRequest(this);
  }
}
