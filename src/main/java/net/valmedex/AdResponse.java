package net.valmedex;

/**
 * One banner ad as served: its creative type, click URL and impression URL.
 */
public class AdResponse {
	private final AdType adType;
	private final String clickUrl;
	private final String impressionUrl;
	/** How the request for it ended. */
	BannerErrorCode errorCode = BannerErrorCode.NO_ERROR;

	/**
	 * The error code starts as NO_ERROR and has no setter here, so it changes only through the
	 * field inside this package.
	 */
	public AdResponse(AdType adType, String clickUrl, String impressionUrl) {
		this.adType = adType;
		this.clickUrl = clickUrl;
		this.impressionUrl = impressionUrl;
	}

	public AdType getAdType() {
		return adType;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public BannerErrorCode getErrorCode() {
		return errorCode;
	}

	public String getImpressionUrl() {
		return impressionUrl;
	}
}
