package net.valmedex;

import android.content.Context;

/**
 * A banner shown expanded; it keeps its state when a package is shown.
 */
public class ExpandedBannerView extends BannerView {
	/**
	 * Adds nothing to BannerView beyond this constructor.
	 */
	public ExpandedBannerView(Context context) {
		super(context);
	}
}
