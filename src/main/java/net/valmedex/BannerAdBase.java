package net.valmedex;

/** A banner ad, whose view goes into the request's container. */
public interface BannerAdBase {
}
