package com.f;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.Ids;
import net.valmedex.Layouts;
import net.valmedex.CloseOnClickListener;
import net.valmedex.InfoClickListener;
import net.valmedex.OfferAdListener;
import net.valmedex.OfferAdapter;
import net.valmedex.Strings;
import net.valmedex.OfferStore;
import net.valmedex.EventTracker;

public class OfferListActivity extends Activity {

    private ImageView closeButton;
    private ImageView infoButton;

    private RelativeLayout container;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private OfferAdapter adapter;

    /**
     * Runs last in onCreate because createAd reads the container, which initViews sets.
     */
    private void loadOffers() {
        AdManager.getInstance(this).loadAd(this, createAd(Strings.OFFER_AD_UNIT), new OfferAdListener(this));
    }

    /**
     * Static accessor so listener classes built with this activity can reach the ad container.
     */
    public static RelativeLayout getContainer(OfferListActivity activity) {
        return activity.container;
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new CloseOnClickListener(this));
        infoButton.setOnClickListener(new InfoClickListener(this));
    }

    /**
     * Static accessor so listener classes can reach the offer adapter.
     */
    public static OfferAdapter getAdapter(OfferListActivity activity) {
        return activity.adapter;
    }

    private void initViews() {
        closeButton = findViewById(Ids.close_button);
        infoButton = findViewById(Ids.info_button);

        container = findViewById(Ids.ad_container);

        recyclerView = findViewById(Ids.offer_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Starts with no offers; the list is filled from the store a few lines below.
        adapter = new OfferAdapter(this, null);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The offers are handed to the adapter before the store marks them shown, so marking
        // reflects what was actually bound.
        adapter.setOffers(OfferStore.getInstance().getOffers());
        OfferStore.getInstance().markShown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(Layouts.activity_offer_list);
        // Views are found before listeners are bound, since bindListeners uses the button fields.
        initViews();
        bindListeners();
        EventTracker.track(Strings.OFFER_PAGE_EVENT);
        loadOffers();
    }

    // Builds a 300x250 native ad request rendered into the container.
    AdRequest createAd(String name) {
        return new AdRequestBuilder(this, name).setSize(300, 250)
                .setContainer(container)
                .setViewBinder(new NativeViewBinder(this).setLayoutId(Layouts.offer_native_ad)
                        .setTitleId(Ids.ad_title)
                        .setDescriptionId(Ids.ad_text)
                        .setIconId(Ids.ad_icon)
                        .setImageId(Ids.ad_image)
                        .setCallToActionId(Ids.ad_call_to_action)
                        .setAdChoicesId(Ids.ad_choices)
                        .setMediaId(Ids.ad_media)
                        .setRatingId(Ids.ad_rating)
                        .setSponsoredId(Ids.ad_label))
                .build();

    }

}
