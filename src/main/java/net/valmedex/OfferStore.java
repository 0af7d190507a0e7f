package net.valmedex;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The offers of the offer wall, read from the asset offers.json (package, title, install report
 * URL). Marking them shown hands the new ones to AppInfoManager, so that an install that follows is
 * reported.
 */
public class OfferStore {
    public static final String OFFERS_ASSET = "offers.json";
    private static OfferStore instance;
    /**
     * This is null until the first read. After that it is always the same list, which is empty
     * when the asset is missing or unreadable.
     */
    private List<UsageSummary> offers;

    public static synchronized OfferStore getInstance() {
        if (instance == null) {
            instance = new OfferStore();
        }
        return instance;
    }

    public synchronized List<UsageSummary> getOffers() {
        if (offers == null) {
            offers = new ArrayList<>();
            Context context = AppContextHolder.getAppContext();
            try (InputStream in = context.getAssets().open(OFFERS_ASSET)) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    UsageSummary offer = new UsageSummary();
                    offer.setName(json.getString("package"));
                    offer.setLabel(json.getString("title"));
                    // The install report URL is kept in the offer's note.
                    offer.setNote(json.getString("report_url"));
                    offers.add(offer);
                }
            } catch (Exception e) {
                DebugLog.log("no offers: " + e);
            }
        }
        return offers;
    }

    /** Hands each offer that AppInfoManager does not know yet to it, shown now. */
    public void markShown() {
        AppInfoManager manager = AppInfoManager.getInstance(AppContextHolder.getAppContext());
        for (UsageSummary offer : getOffers()) {
            // Offers already known keep their saved state, so an offer that was already reported
            // is not reset to shown.
            if (manager.getApp(offer.getName()) == null) {
                // The shown time is stored in milliseconds.
                offer.setEnd(System.currentTimeMillis());
                offer.setCount(AppInfoManager.SHOWN);
                manager.saveApp(offer);
            }
        }
    }
}
