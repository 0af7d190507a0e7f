package net.valmedex;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;
import java.util.List;

/** The offer wall's rows: each offer's title; a tap opens the offer's store page. */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.Holder> {
    final Activity activity;
    /**
     * The adapter keeps its own list, so later changes to the caller's list are not shown until
     * setOffers is called again.
     */
    final List<UsageSummary> offers = new ArrayList<>();

    /**
     * The second argument is not used.
     */
    public OfferAdapter(Activity activity, Object unused) {
        this.activity = activity;
    }

    public void setOffers(List<UsageSummary> offers) {
        this.offers.clear();
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.offer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final UsageSummary offer = offers.get(position);
        holder.title.setText(offer.getLabel());
        // A new listener per bind captures this row's offer, so a recycled row opens the right
        // store page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is the market prefix followed by the offer's package name.
                UrlLauncher.openUrl(Constants.MARKET_URI_PREFIX + offer.getName(), activity);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            // The row layout must contain offer_row_title, or title is null and binding throws.
            title = itemView.findViewById(R.id.offer_row_title);
        }
    }
}
