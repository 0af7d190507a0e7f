package net.valmedex;

/**
 * The kind of creative an AdResponse carries.
 */
public enum AdType {
	/**
	 * The only value, so an AdResponse's type is IMAGE or null.
	 */
	IMAGE
}
