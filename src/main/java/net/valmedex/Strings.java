package net.valmedex;

/** Ad units and events of the cooling popup and the offer wall. */
public class Strings {
    /**
     * This is the cooling popup's ad unit; the other two names belong to the offer wall.
     */
    public static final String LOADING_PLACEMENT = "cooling_popup";
    public static final String OFFER_AD_UNIT = "offer_wall";
    public static final String OFFER_PAGE_EVENT = "offer_wall_shown";
}
