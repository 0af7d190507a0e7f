package net.valmedex;

/**
 * Reports on an ad package: sends its impression beacon.
 */
public class BannerBridge {
	final AdContent content;
	/** The page's state: "default", or what the page asked for, such as "expanded". */
	String state = "default";

	BannerBridge(AdContent content) {
		this.content = content;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void trackImpression() {
		// Needs the content's response; the impression beacon is sent on every call.
		ServerAd.sendBeacon(content.getResponse().getImpressionUrl());
	}
}
