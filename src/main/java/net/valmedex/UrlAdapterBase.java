package net.valmedex;

/** Base of the adapters of ads that open a link: showing the ad opens it. */
public abstract class UrlAdapterBase extends AdResult<UrlAdapterBase> {
  @Override
  public void show() {
    // Showing this ad does nothing but open its link.
    open();
  }
}
