package net.valmedex;

/**
 * Holds fixed string resource IDs; they must match the app's compiled resources.
 */
public final class LabelStringIds {

    /**
     * Fixed numbers rather than R references, so renumbered resources leave them pointing
     * elsewhere.
     */
    public static final int closeLabel = 2131689934;
    public static final int errorLabel = 2131689936;
    public static final int infoLabel = 2131689938;
    public static final int learnMoreLabel = 2131689939;
    public static final int loadingLabel = 2131689935;
    public static final int retryLabel = 2131689940;
    public static final int skipLabel = 2131689933;
}
