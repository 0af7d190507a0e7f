package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** View ids of the offer wall (com.f.OfferListActivity) and of its native ad layout. */
public class Ids {
    /**
     * Aliases of the R ids, named as the offer wall code refers to them.
     */
    public static final int close_button = R.id.offer_close;
    public static final int info_button = R.id.offer_info;
    public static final int ad_container = R.id.offer_ad_container;
    public static final int offer_list = R.id.offer_list;
    public static final int ad_title = R.id.offer_ad_title;
    public static final int ad_text = R.id.offer_ad_text;
    public static final int ad_icon = R.id.offer_ad_icon;
    public static final int ad_image = R.id.offer_ad_image;
    public static final int ad_call_to_action = R.id.offer_ad_cta;
    public static final int ad_choices = R.id.offer_ad_choices;
    /**
     * ad_media and ad_image name the same view id, so both find one view.
     */
    public static final int ad_media = R.id.offer_ad_image;
    public static final int ad_rating = R.id.offer_ad_rating;
    public static final int ad_label = R.id.offer_ad_label;
}
