package net.valmedex;

/** Base of the adapters of banners, whose getView() goes into the container. */
public abstract class BannerAdapter extends AdResult<BannerAdapter> implements BannerAdBase {
}
