package net.valmedex;

/** Told the response to a banner ad request. */
public interface AdLoadListener {
    /**
     * Gets both the request and the response so a reply can be matched to its request.
     */
    void onAdResponse(AdRequest request, AdResponse response);
}
