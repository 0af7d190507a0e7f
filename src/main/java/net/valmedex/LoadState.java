package net.valmedex;

/**
 * How far a banner's load has got.
 */
public enum LoadState {
	ERROR
}
