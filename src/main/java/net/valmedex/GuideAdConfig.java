package net.valmedex;

/** The ad unit of the usage-access guide. */
public class GuideAdConfig {
    /**
     * A string constant, so every user of the guide ad names the same placement.
     */
    public static final String PLACEMENT_ID = "permission_guide";
}
