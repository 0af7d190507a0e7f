package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One ad package of a banner: the response it shows, the view it renders into the banner and its bridge.
 */
public class AdContent {
	AdResponse response;
	View view;
	/**
	 * Built with this content and lives exactly as long as it.
	 */
	private final BannerBridge bridge = new BannerBridge(this);
	/** Set while the content's banner is being closed. */
	boolean closing;

	public BannerBridge getBridge() {
		return bridge;
	}

	public AdResponse getResponse() {
		return response;
	}

	public View getView() {
		return view;
	}

	public void setClosing(boolean closing) {
		this.closing = closing;
	}

	/** The address of the page that shows the response; a content with no page of its own has none. */
	protected String createUrl(AdResponse response, int width, int height, boolean isAutoShow) {
		// The base content returns null; a subclass with a page of its own overrides this.
		return null;
	}

	/** Puts a view for the response into the banner; a tap opens the click URL. */
	public void render(Context context, BannerView banner, LoadState state, Handler handler) {
		view = new ImageView(context);
		// The click URL is read at tap time, so the response current at that moment is used.
		view.setOnClickListener(v -> UrlLauncher.openUrl(response.getClickUrl(), context));
		banner.addView(view);
	}

	public void destroy() {
		// The view is detached from whatever parent holds it. A second call does nothing because
		// view is then null.
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		view = null;
	}
}
