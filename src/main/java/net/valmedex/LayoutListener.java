package net.valmedex;

/**
 * Told when the ad screen is laid out, with its height.
 */
public interface LayoutListener {
	void onLayout(int height);
}
