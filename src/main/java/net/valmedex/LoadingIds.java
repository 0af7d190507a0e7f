package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the cooling popup (com.daldavel.LoadingActivity) and of its native ad layout. */
public class LoadingIds {
    /**
     * Ids up to FOOTER_LAYOUT belong to the popup layout; findViewById gives null for one the
     * layout lacks.
     */
    public static final int CLOSE_BUTTON = R.id.loading_close;
    public static final int ANIMATION_VIEW = R.id.loading_animation;
    public static final int STATUS_TEXT = R.id.loading_status;
    public static final int OVERLAY_LAYOUT = R.id.loading_overlay;
    public static final int MESSAGE_TEXT = R.id.loading_message;
    public static final int AD_CONTAINER = R.id.loading_ad_container;
    public static final int LOADING_CONTAINER = R.id.loading_progress;
    public static final int TITLE_TEXT = R.id.loading_title;
    public static final int DEGREE_TEXT = R.id.loading_degree;
    public static final int RESULT_LAYOUT = R.id.loading_result;
    public static final int FOOTER_LAYOUT = R.id.loading_footer;
    /**
     * The NATIVE_ ids belong to the native ad layout, LoadingLayouts.NATIVE_AD_LAYOUT.
     */
    public static final int NATIVE_TITLE = R.id.loading_ad_title;
    public static final int NATIVE_BODY = R.id.loading_ad_body;
    public static final int NATIVE_ICON = R.id.loading_ad_icon;
    public static final int NATIVE_MEDIA = R.id.loading_ad_media;
    public static final int NATIVE_CTA = R.id.loading_ad_cta;
    public static final int NATIVE_AD_CHOICES = R.id.loading_ad_choices;
    public static final int NATIVE_RATING = R.id.loading_ad_rating;
    public static final int NATIVE_SPONSORED = R.id.loading_ad_sponsored;
    public static final int NATIVE_CLOSE = R.id.loading_ad_close;
}
