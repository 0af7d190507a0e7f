package net.valmedex;

/**
 * Takes a removed banner back: its package is destroyed and the view emptied for reuse.
 */
public class BannerRecycler {
	private static final BannerRecycler INSTANCE = new BannerRecycler();

	public static BannerRecycler getInstance() {
		return INSTANCE;
	}

	public void recycle(AdContent content, BannerView banner) {
		// A banner without a package is still emptied.
		if (content != null) {
			content.destroy();
		}
		// The package is destroyed before its views are removed.
		banner.removeAllViews();
	}
}
