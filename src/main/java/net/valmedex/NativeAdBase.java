package net.valmedex;

/** A native ad, rendered into the request's container through the view binder. */
public interface NativeAdBase {
}
