package net.valmedex;

import android.content.Context;

/** A banner that fills the screen; its bridge keeps its state when it is expanded and resumed. */
public class FullScreenBanner extends BannerView {
    /**
     * Adds nothing to BannerView beyond this constructor.
     */
    public FullScreenBanner(Context context) {
        super(context);
    }
}
