package net.valmedex;

/** Base of the adapters of full-screen and rewarded ads, shown with show(). */
public abstract class FullscreenAdapterBase extends AdResult<FullscreenAdapterBase> {
}
