package net.valmedex;

/**
 * Whether the junk scan reads the clean rules.
 */
public class FeatureSwitch {
    /**
     * Always true, so the junk scan always reads the clean rules.
     */
    public static boolean isEnabled() {
        return true;
    }
}
