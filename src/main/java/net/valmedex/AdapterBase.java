package net.valmedex;

/** Base of the adapters of native ads, rendered through a view binder. */
public abstract class AdapterBase extends AdResult<AdapterBase> implements NativeAdBase {
}
