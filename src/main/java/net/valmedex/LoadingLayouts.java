package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Layouts of the cooling popup and its native ad. */
public class LoadingLayouts {
    public static final int ACTIVITY_LOADING = R.layout.loading_popup;
    public static final int NATIVE_AD_LAYOUT = R.layout.loading_native_ad;
}
