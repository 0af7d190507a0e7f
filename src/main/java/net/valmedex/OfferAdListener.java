package net.valmedex;

import android.view.View;

import com.f.OfferListActivity;

/** Shows the offer wall's ad container when its native ad has loaded, hides it when none came. */
public class OfferAdListener extends BaseCallback<Object> {
    final OfferListActivity activity;

    public OfferAdListener(OfferListActivity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes only toggle the container. The ad and the error details are not used.
     */
    @Override
    public void onSuccess(Object ad) {
        OfferListActivity.getContainer(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Object ad, int code, String message, Object error) {
        OfferListActivity.getContainer(activity).setVisibility(View.GONE);
    }
}
