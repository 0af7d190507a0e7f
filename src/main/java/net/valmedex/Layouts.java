package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** Layouts of the offer wall and its native ad. */
public class Layouts {
    public static final int activity_offer_list = R.layout.offer_list;
    public static final int offer_native_ad = R.layout.offer_native_ad;
}
