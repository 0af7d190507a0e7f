package net.valmedex;

import java.util.ArrayList;
import java.util.List;

/** The offers of a download-offer answer. */
public class AppResultData {
    /**
     * Filled in the answer's order; empty when "apps" is missing.
     */
    final List<AppItem> apps = new ArrayList<>();

    public int getCount() {
        return apps.size();
    }

    public List<AppItem> getApps() {
        return apps;
    }
}
